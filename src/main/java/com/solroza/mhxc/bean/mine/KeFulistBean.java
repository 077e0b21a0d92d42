/*
 * Holds a list of DataDTO entries, each pairing a cusName string with a cusNumber string, with no
 * checks.
 */
package com.solroza.mhxc.bean.mine;

import java.util.List;

/** Customer-service accounts. */
public class KeFulistBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    /**
     * This is a static nested type, so it can be created without an outer instance; both of its
     * fields stay null until set.
     */
    public static class DataDTO {
        private String cusName;
        private String cusNumber;
        public String getCusName() { return cusName; }
        public void setCusName(String cusName) { this.cusName = cusName; }
        public String getCusNumber() { return cusNumber; }
        public void setCusNumber(String cusNumber) { this.cusNumber = cusNumber; }
    }
}
