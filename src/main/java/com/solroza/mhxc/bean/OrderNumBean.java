/*
 * Holds five int counters under data, one per order state: payMent, sendOut, takeOut, evaluate and
 * postSale.
 */
package com.solroza.mhxc.bean;

/** Order counts per state. */
public class OrderNumBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        /**
         * All five counters are primitives, so a state the response omits reads as 0 rather than
         * null. An omitted count cannot be told apart from a real zero.
         */
        private int payMent;
        private int sendOut;
        private int takeOut;
        private int evaluate;
        private int postSale;
        public int getPayMent() { return payMent; }
        public void setPayMent(int payMent) { this.payMent = payMent; }
        public int getSendOut() { return sendOut; }
        public void setSendOut(int sendOut) { this.sendOut = sendOut; }
        public int getTakeOut() { return takeOut; }
        public void setTakeOut(int takeOut) { this.takeOut = takeOut; }
        public int getEvaluate() { return evaluate; }
        public void setEvaluate(int evaluate) { this.evaluate = evaluate; }
        public int getPostSale() { return postSale; }
        public void setPostSale(int postSale) { this.postSale = postSale; }
    }
}
