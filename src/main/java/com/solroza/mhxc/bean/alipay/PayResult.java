/*
 * Copies three keys from a result map into fields once, at construction, and offers getters only.
 */
package com.solroza.mhxc.bean.alipay;

import java.util.Map;

/** Result map of PayTask.payV2. */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A missing key leaves its field null, and a null map throws NullPointerException here.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() { return resultStatus; }
    public String getResult() { return result; }
    public String getMemo() { return memo; }
}
