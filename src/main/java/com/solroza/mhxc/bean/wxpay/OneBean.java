package com.solroza.mhxc.bean.wxpay;

/** Whether a withdrawal account is bound (0 = not). */
public class OneBean {
    /**
     * Boxed, so it can be null; unboxing a null to int throws NullPointerException.
     */
    private Integer data;
    public Integer getData() { return data; }
    public void setData(Integer data) { this.data = data; }
}
