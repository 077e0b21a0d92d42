/*
 * Holds one page of a category's goods as data.list, where each ListDTO carries id, name, image
 * and four price fields.
 */
package com.solroza.mhxc.bean.goods;

import java.util.List;

/** Goods page of a category. */
public class GoodsDataBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private List<ListDTO> list;
        public List<ListDTO> getList() { return list; }
        public void setList(List<ListDTO> list) { this.list = list; }

        /**
         * Its fields match GoodsHotListBean.ListDTO without the three int flags. The types are
         * separate, though, so one cannot be passed where the other is expected.
         */
        public static class ListDTO {
            private String id;
            private String name;
            private String image;
            /**
             * afterPrice and oldPrice are boxed Doubles that can be null, so unboxing them needs a
             * check.
             */
            private Double afterPrice;
            private Double oldPrice;
            /**
             * solrozaPrice and goodsPrice are Strings, unlike the two Double prices, so they are
             * shown as given or parsed before any arithmetic.
             */
            private String solrozaPrice;
            private String goodsPrice;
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
        }
    }
}
