/*
 * One banner entry with an image to show, plus a type and a goodsId. The id is numeric, while type
 * and goodsId are kept as text.
 */
package com.solroza.mhxc.bean;

public class BannerBean {
    private int id;
    private String image;
    private String type;
    private String goodsId;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
}
