/*
 * Nests a home goods list as data.list, where each ListDTO is one goods with id, name, image,
 * price and an active flag.
 */
package com.solroza.mhxc.bean;

import java.util.List;

public class HomeGoodsListBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        /**
         * list stays null when never set, so code iterating it should check first.
         */
        private List<ListDTO> list;
        public List<ListDTO> getList() { return list; }
        public void setList(List<ListDTO> list) { this.list = list; }

        public static class ListDTO {
            private String id;
            private String name;
            private String goodsImage;
            /**
             * price is a boxed Double and can be null, so formatting or unboxing it needs a null
             * check.
             */
            private Double price;
            /**
             * isActive is an int flag, so an absent value reads as 0 rather than null.
             */
            private int isActive;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getGoodsImage() { return goodsImage; }
            public void setGoodsImage(String goodsImage) { this.goodsImage = goodsImage; }
            public Double getPrice() { return price; }
            public void setPrice(Double price) { this.price = price; }
            public int getIsActive() { return isActive; }
            public void setIsActive(int isActive) { this.isActive = isActive; }
        }
    }
}
