/*
 * Wraps one cash balance under data. It is a String, so arithmetic needs parsing, and a missing
 * data or value gives null.
 */
package com.solroza.mhxc.bean;

/** Cash balance. */
public class RmbCashBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private String cashBalance;
        public String getCashBalance() { return cashBalance; }
        public void setCashBalance(String cashBalance) { this.cashBalance = cashBalance; }
    }
}
