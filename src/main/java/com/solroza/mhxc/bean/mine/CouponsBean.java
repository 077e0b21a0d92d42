/*
 * data is a list of coupons. Each coupon is tied to one goods by goodsId and shows its name, image
 * and price, with an expiry text and a timed-out flag.
 */
package com.solroza.mhxc.bean.mine;

import java.util.List;

/** Coupon list. */
public class CouponsBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO {
        private String goodsId;
        private String goodsName;
        private String image;
        /**
         * goodsPrice and dateOut are Strings, and the date is not parsed anywhere in this class.
         */
        private String goodsPrice;
        private String dateOut;
        /**
         * isTimeOut is an int that reads 0 when absent. It is stored apart from dateOut, so the
         * expired state is not derived from the date in this class.
         */
        private int isTimeOut;
        public String getGoodsId() { return goodsId; }
        public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
        public String getGoodsName() { return goodsName; }
        public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getGoodsPrice() { return goodsPrice; }
        public void setGoodsPrice(String goodsPrice) { this.goodsPrice = goodsPrice; }
        public String getDateOut() { return dateOut; }
        public void setDateOut(String dateOut) { this.dateOut = dateOut; }
        public int getIsTimeOut() { return isTimeOut; }
        public void setIsTimeOut(int isTimeOut) { this.isTimeOut = isTimeOut; }
    }
}
