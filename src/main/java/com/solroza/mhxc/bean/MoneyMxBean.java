/*
 * Carries data as a list of wallet entries. Each entry has a creation time, a state name and an
 * amount, all kept as text.
 */
package com.solroza.mhxc.bean;

import java.util.List;

/** Cash wallet entries of a month. */
public class MoneyMxBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO {
        private String createTime;
        private String stateName;
        /**
         * money is a String, so sums or comparisons across entries need parsing first, and a null
         * entry value must be handled.
         */
        private String money;
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getStateName() { return stateName; }
        public void setStateName(String stateName) { this.stateName = stateName; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
    }
}
