/*
 * Holds a single alipay String, which is null until set.
 */
package com.solroza.mhxc.bean.alipay;

public class AplipaySignBean {
    private String alipay;
    public String getAlipay() { return alipay; }
    public void setAlipay(String alipay) { this.alipay = alipay; }
}
