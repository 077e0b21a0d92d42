/*
 * Serializable record of one goods item: identity, names, image references, several prices, sales
 * and activity fields, a share link, a list of images and a list of GoodsSpecBean specifications.
 * Almost every value is held as a String, even prices, counts and flags, so callers convert them
 * themselves; only isLimitAward and allNum are int.
 */
package com.solroza.mhxc.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoBean implements Serializable {

    private String id;
    private String image;
    private String name;
    /**
     * Prices stay as text; any arithmetic or comparison, for instance between oldPrice and
     * minPrice, needs parsing first, and a null or non-numeric value fails at that parse rather
     * than here.
     */
    private String oldPrice;
    private String minPrice;
    private String address;
    private String detailsImage;
    private String specificationImage;
    private String sales;
    /**
     * Flag-like fields such as this one and isShelf, isActive and isCollect are Strings too, so
     * any test of them is a string comparison made by callers.
     */
    private String isDeduction;
    private String goodsPrice;
    private String solrozaPrice;
    private String isShelf;
    private String videoId;
    private String isActive;
    private String activeBuyNum;
    /**
     * The field names start with get, so the accessors become getGetStartTime and getGetEndTime,
     * and under JavaBeans naming the properties are getStartTime and getEndTime.
     */
    private String getStartTime;
    private String getEndTime;
    private List<String> images;
    private String isCollect;
    private String shareUrl;
    /**
     * For Java serialization of this object to succeed, each GoodsSpecBean in this list must
     * itself be serializable, or writing it fails with NotSerializableException.
     */
    private List<GoodsSpecBean> goodsSpecificationVos;
    /**
     * Primitive ints default to 0, so an unset value cannot be told apart from an explicit 0 the
     * way the null String fields can.
     */
    private int isLimitAward;
    private int allNum;
    public int getIsLimitAward() {
        return isLimitAward;
    }

    public void setIsLimitAward(int isLimitAward) {
        this.isLimitAward = isLimitAward;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getGetStartTime() {
        return getStartTime;
    }

    public void setGetStartTime(String getStartTime) {
        this.getStartTime = getStartTime;
    }

    public String getActiveBuyNum() {
        return activeBuyNum;
    }

    public void setActiveBuyNum(String activeBuyNum) {
        this.activeBuyNum = activeBuyNum;
    }

    public String getGetEndTime() {
        return getEndTime;
    }

    public void setGetEndTime(String getEndTime) {
        this.getEndTime = getEndTime;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the result
     * changes this object.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailsImage() {
        return detailsImage;
    }

    public void setDetailsImage(String detailsImage) {
        this.detailsImage = detailsImage;
    }

    public String getSpecificationImage() {
        return specificationImage;
    }

    public void setSpecificationImage(String specificationImage) {
        this.specificationImage = specificationImage;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getIsDeduction() {
        return isDeduction;
    }

    public void setIsDeduction(String isDeduction) {
        this.isDeduction = isDeduction;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getSolrozaPrice() {
        return solrozaPrice;
    }

    public void setSolrozaPrice(String solrozaPrice) {
        this.solrozaPrice = solrozaPrice;
    }

    public String getIsShelf() {
        return isShelf;
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }


    /**
     * Same sharing rule as getImages: the returned list is the bean's own.
     */
    public List<GoodsSpecBean> getGoodsSpecificationVos() {
        return goodsSpecificationVos;
    }

    public void setGoodsSpecificationVos(List<GoodsSpecBean> goodsSpecificationVos) {
        this.goodsSpecificationVos = goodsSpecificationVos;
    }

}
