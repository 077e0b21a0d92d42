/*
 * Holds nine profile fields, all strings, with a getter and setter for each and no checks or
 * conversions.
 */
package com.solroza.mhxc.bean.mine;

public class UserInfoBean {
    private String userName;
    private String telPhone;
    /**
     * headImage is stored exactly as given; this class does no URL or path checking.
     */
    private String headImage;
    /**
     * isAuth, sex and birthday are text rather than boolean, enum or date types, so callers
     * compare or parse the strings themselves. An unset field is null, not an empty string.
     */
    private String isAuth;
    private String signature;
    private String sex;
    private String birthday;
    private String city;
    private String company;
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getTelPhone() { return telPhone; }
    public void setTelPhone(String telPhone) { this.telPhone = telPhone; }
    public String getHeadImage() { return headImage; }
    public void setHeadImage(String headImage) { this.headImage = headImage; }
    public String getIsAuth() { return isAuth; }
    public void setIsAuth(String isAuth) { this.isAuth = isAuth; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
}
