/*
 * One balance entry with a creation time, a status name and an amount, all kept as Strings.
 */
package com.solroza.mhxc.bean.mine;

public class BalanceDetailsBean {
    private String createTime;
    private String statusName;
    /**
     * nums holds the amount as text, so any total must parse each entry first.
     */
    private String nums;
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getStatusName() { return statusName; }
    public void setStatusName(String statusName) { this.statusName = statusName; }
    public String getNums() { return nums; }
    public void setNums(String nums) { this.nums = nums; }
}
