/*
 * Nests cart rows as data.list. Each ListDTO is one row with its own id, the goodsId it refers to,
 * a name and image, a count, a price, and the chosen specification's id and name.
 */
package com.solroza.mhxc.bean.goods;

import java.util.List;

/** Cart rows. */
public class CarGoodsListBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private List<ListDTO> list;
        public List<ListDTO> getList() { return list; }
        public void setList(List<ListDTO> list) { this.list = list; }

        public static class ListDTO {
            /**
             * id and goodsId are separate fields, so a row is not identified by its goodsId alone.
             */
            private String id;
            private String goodsId;
            private String name;
            private String image;
            /**
             * goodsCount is an int, so an omitted count reads as 0.
             */
            private int goodsCount;
            /**
             * afterPrice is a boxed Double and can be null. A row total such as 2 × 9.5 = 19.0
             * must check it before unboxing.
             */
            private Double afterPrice;
            /**
             * The specification is kept only as an id and a name with no price of its own, so the
             * row's price lives in afterPrice.
             */
            private String specificationId;
            private String specificationName;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getGoodsId() { return goodsId; }
            public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
            public int getGoodsCount() { return goodsCount; }
            public void setGoodsCount(int goodsCount) { this.goodsCount = goodsCount; }
            public Double getAfterPrice() { return afterPrice; }
            public void setAfterPrice(Double afterPrice) { this.afterPrice = afterPrice; }
            public String getSpecificationId() { return specificationId; }
            public void setSpecificationId(String specificationId) { this.specificationId = specificationId; }
            public String getSpecificationName() { return specificationName; }
            public void setSpecificationName(String specificationName) { this.specificationName = specificationName; }
        }
    }
}
