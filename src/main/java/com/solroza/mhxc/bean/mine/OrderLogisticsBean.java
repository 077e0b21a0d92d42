/*
 * Holds address, userName and linkPhone as strings. It implements Serializable so it can travel
 * inside the Serializable OrderBean that references it.
 */
package com.solroza.mhxc.bean.mine;

import java.io.Serializable;

/** Shipping address of an order. */
public class OrderLogisticsBean implements Serializable {
    private String address;
    private String userName;
    private String linkPhone;
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getLinkPhone() { return linkPhone; }
    public void setLinkPhone(String linkPhone) { this.linkPhone = linkPhone; }
}
