/*
 * Holds two Strings, servicePhone and companyName, each null until set, with no data wrapper
 * around them.
 */
package com.solroza.mhxc.bean.mine;

public class AboutBean {
    private String servicePhone;
    private String companyName;
    public String getServicePhone() { return servicePhone; }
    public void setServicePhone(String servicePhone) { this.servicePhone = servicePhone; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
}
