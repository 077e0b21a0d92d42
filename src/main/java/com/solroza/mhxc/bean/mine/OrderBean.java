/*
 * Mutable order record that keeps goods, price, status, refund and delivery details in one object,
 * with getter and setter pairs and no logic linking the fields. It implements Serializable, and
 * its one nested object, orderShipVo, is an OrderLogisticsBean that is Serializable too, so the
 * whole record can pass through Java serialization. Amounts, counts, status and createTime are
 * strings, while orderPostSaleStatus and type are ints and the two times are longs.
 */
package com.solroza.mhxc.bean.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to read back.
 */
public class OrderBean implements Serializable {
    private String orderId;
    private String goodsId;
    private String goodsImage;
    private String goodsName;
    private String specificationName;
    /**
     * nums and the four price fields are text, so any arithmetic needs parsing first, and parsing
     * fails on null or non-numeric values.
     */
    private String nums;
    private String price;
    private String needPayPrice;
    private String deductionPrice;
    private String freightPrice;
    private String status;
    private String createTime;
    private String refundReason;
    private String afterService;
    private String refundImage;
    /**
     * orderPostSaleStatus and type are primitives, so an object whose setter never ran reports 0
     * rather than null. Callers cannot tell an unset value from a real 0.
     */
    private int orderPostSaleStatus;
    private int type;
    private String request;
    private String refuseCause;
    /**
     * cancelOrderTime and autoReceiveTime are longs and also read 0 when unset; this class does
     * not fix their unit.
     */
    private long cancelOrderTime;
    private long autoReceiveTime;
    /**
     * This stays null until setOrderShipVo runs, so chained calls such as
     * getOrderShipVo().getAddress() need a null check first.
     */
    private OrderLogisticsBean orderShipVo;
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getGoodsImage() { return goodsImage; }
    public void setGoodsImage(String goodsImage) { this.goodsImage = goodsImage; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getSpecificationName() { return specificationName; }
    public void setSpecificationName(String specificationName) { this.specificationName = specificationName; }
    public String getNums() { return nums; }
    public void setNums(String nums) { this.nums = nums; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getNeedPayPrice() { return needPayPrice; }
    public void setNeedPayPrice(String needPayPrice) { this.needPayPrice = needPayPrice; }
    public String getDeductionPrice() { return deductionPrice; }
    public void setDeductionPrice(String deductionPrice) { this.deductionPrice = deductionPrice; }
    public String getFreightPrice() { return freightPrice; }
    public void setFreightPrice(String freightPrice) { this.freightPrice = freightPrice; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getRefundReason() { return refundReason; }
    public void setRefundReason(String refundReason) { this.refundReason = refundReason; }
    public String getAfterService() { return afterService; }
    public void setAfterService(String afterService) { this.afterService = afterService; }
    public String getRefundImage() { return refundImage; }
    public void setRefundImage(String refundImage) { this.refundImage = refundImage; }
    public int getOrderPostSaleStatus() { return orderPostSaleStatus; }
    public void setOrderPostSaleStatus(int orderPostSaleStatus) { this.orderPostSaleStatus = orderPostSaleStatus; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getRequest() { return request; }
    public void setRequest(String request) { this.request = request; }
    public String getRefuseCause() { return refuseCause; }
    public void setRefuseCause(String refuseCause) { this.refuseCause = refuseCause; }
    public long getCancelOrderTime() { return cancelOrderTime; }
    public void setCancelOrderTime(long cancelOrderTime) { this.cancelOrderTime = cancelOrderTime; }
    public long getAutoReceiveTime() { return autoReceiveTime; }
    public void setAutoReceiveTime(long autoReceiveTime) { this.autoReceiveTime = autoReceiveTime; }
    public OrderLogisticsBean getOrderShipVo() { return orderShipVo; }
    public void setOrderShipVo(OrderLogisticsBean orderShipVo) { this.orderShipVo = orderShipVo; }
}
