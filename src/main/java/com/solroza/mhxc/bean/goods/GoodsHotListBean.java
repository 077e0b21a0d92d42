/*
 * One page of goods under data.list. Each ListDTO carries an id, a name and an image, two Double
 * prices, two String prices and three int flags.
 */
package com.solroza.mhxc.bean.goods;

import java.util.List;

/** Goods page (hot, search, category). */
public class GoodsHotListBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private List<ListDTO> list;
        public List<ListDTO> getList() { return list; }
        public void setList(List<ListDTO> list) { this.list = list; }

        /**
         * The same item shape is used wherever this bean is filled, so adding or renaming a field
         * affects every listing that reads it.
         */
        public static class ListDTO {
            private String id;
            private String name;
            private String image;
            /**
             * afterPrice and oldPrice are boxed and may be null. A saving such as 20.0 − 15.0 =
             * 5.0 must check both before unboxing.
             */
            private Double afterPrice;
            private Double oldPrice;
            /**
             * The two String prices are kept apart from the Doubles and need parsing before they
             * take part in any arithmetic.
             */
            private String solrozaPrice;
            private String goodsPrice;
            /**
             * is_active keeps its underscore in both the field and the accessor names, unlike
             * isDiscount and isDeduction, so renaming it changes the getter callers use.
             */
            private int is_active;
            /**
             * The three flags are ints rather than booleans, and each reads 0 when absent.
             */
            private int isDiscount;
            private int isDeduction;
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
            public String getSolrozaPrice() { return solrozaPrice; }
            public void setSolrozaPrice(String solrozaPrice) { this.solrozaPrice = solrozaPrice; }
            public String getGoodsPrice() { return goodsPrice; }
            public void setGoodsPrice(String goodsPrice) { this.goodsPrice = goodsPrice; }
            public int getIs_active() { return is_active; }
            public void setIs_active(int is_active) { this.is_active = is_active; }
            public int getIsDiscount() { return isDiscount; }
            public void setIsDiscount(int isDiscount) { this.isDiscount = isDiscount; }
            public int getIsDeduction() { return isDeduction; }
            public void setIsDeduction(int isDeduction) { this.isDeduction = isDeduction; }
        }
    }
}
