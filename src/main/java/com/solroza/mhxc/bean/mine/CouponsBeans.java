/*
 * Holds only an Integer count under data. It may be null, so check it before unboxing.
 */
package com.solroza.mhxc.bean.mine;

/** Coupon count. */
public class CouponsBeans {
    private Integer data;
    public Integer getData() { return data; }
    public void setData(Integer data) { this.data = data; }
}
