/*
 * data is a flat list of flash-sale goods with no page wrapper. Each item has an id, name, image,
 * two Double prices, an int award flag and a buy count as text.
 */
package com.solroza.mhxc.bean.goods;

import java.util.List;

/** Flash-sale goods. */
public class GoodsLimitListBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO {
        private String id;
        private String name;
        private String image;
        /**
         * Both prices are boxed and may be null, so each must be checked before unboxing or
         * formatting.
         */
        private Double afterPrice;
        private Double oldPrice;
        /**
         * isLimitAward is an int, so it reads 0 when absent.
         */
        private int isLimitAward;
        /**
         * activeBuyNum is a String, so showing it needs no conversion, but comparing or adding it
         * needs parsing first.
         */
        private String activeBuyNum;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public Double getAfterPrice() { return afterPrice; }
        public void setAfterPrice(Double afterPrice) { this.afterPrice = afterPrice; }
        public Double getOldPrice() { return oldPrice; }
        public void setOldPrice(Double oldPrice) { this.oldPrice = oldPrice; }
        public int getIsLimitAward() { return isLimitAward; }
        public void setIsLimitAward(int isLimitAward) { this.isLimitAward = isLimitAward; }
        public String getActiveBuyNum() { return activeBuyNum; }
        public void setActiveBuyNum(String activeBuyNum) { this.activeBuyNum = activeBuyNum; }
    }
}
