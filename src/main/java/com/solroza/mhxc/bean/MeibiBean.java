/*
 * Wraps a single red-packet balance string under data. Reaching it takes
 * getData().getRedPacketBalance(), and data itself may be null.
 */
package com.solroza.mhxc.bean;

/** 美币 balance. */
public class MeibiBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private String redPacketBalance;
        public String getRedPacketBalance() { return redPacketBalance; }
        public void setRedPacketBalance(String redPacketBalance) { this.redPacketBalance = redPacketBalance; }
    }
}
