/*
 * Wraps one WxPay object, which is null until setWxPay runs.
 */
package com.solroza.mhxc.bean.wxpay;

public class PayResult {
    private WxPay wxPay;
    public WxPay getWxPay() { return wxPay; }
    public void setWxPay(WxPay wxPay) { this.wxPay = wxPay; }
}
