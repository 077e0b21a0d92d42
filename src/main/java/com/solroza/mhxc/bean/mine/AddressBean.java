/*
 * One delivery address with an id, recipient name, phone, an address and a detail line, plus a
 * default flag. Being Serializable, it can travel as an Intent extra.
 */
package com.solroza.mhxc.bean.mine;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String id;
    private String userName;
    private String linkPhone;
    /**
     * address and detailsAddress are separate fields, so showing a full address means joining the
     * two.
     */
    private String address;
    private String detailsAddress;
    /**
     * isDefault is a String rather than a boolean, so callers compare its text, and null when
     * unset.
     */
    private String isDefault;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getLinkPhone() { return linkPhone; }
    public void setLinkPhone(String linkPhone) { this.linkPhone = linkPhone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDetailsAddress() { return detailsAddress; }
    public void setDetailsAddress(String detailsAddress) { this.detailsAddress = detailsAddress; }
    public String getIsDefault() { return isDefault; }
    public void setIsDefault(String isDefault) { this.isDefault = isDefault; }
}
