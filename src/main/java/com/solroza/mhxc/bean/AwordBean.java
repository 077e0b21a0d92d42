/*
 * Wraps one DataDTO carrying an isDraw flag, a money amount as text and an int rank.
 */
package com.solroza.mhxc.bean;

/** Whether a task-centre reward is to be drawn. */
public class AwordBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        /**
         * isDraw and rank are ints, so values never set read as 0, while money is a String and
         * reads null.
         */
        private int isDraw;
        private String money;
        private int rank;
        public int getIsDraw() { return isDraw; }
        public void setIsDraw(int isDraw) { this.isDraw = isDraw; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
    }
}
