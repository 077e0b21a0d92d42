/*
 * Holds an invite reward rule under data, with nums as a count and award and allAward as text
 * amounts.
 */
package com.solroza.mhxc.bean;

/** Invite reward rule. */
public class AwardBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        /**
         * nums is a primitive int, so an absent value reads as 0, while the two amounts stay
         * Strings and can be null.
         */
        private int nums;
        private String award;
        private String allAward;
        public int getNums() { return nums; }
        public void setNums(int nums) { this.nums = nums; }
        public String getAward() { return award; }
        public void setAward(String award) { this.award = award; }
        public String getAllAward() { return allAward; }
        public void setAllAward(String allAward) { this.allAward = allAward; }
    }
}
