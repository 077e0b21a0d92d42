/*
 * A bare red-packet balance String with no data wrapper, unlike MeibiBean.
 */
package com.solroza.mhxc.bean.mine;

public class BalanceBean {
    private String redPacketBalance;
    public String getRedPacketBalance() { return redPacketBalance; }
    public void setRedPacketBalance(String redPacketBalance) { this.redPacketBalance = redPacketBalance; }
}
