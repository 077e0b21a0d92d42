/*
 * data is a list of invited friends. Each has a head image, a name, a phone, two int cash figures
 * and an int state.
 */
package com.solroza.mhxc.bean.mine;

import java.util.List;

/** Invited friends. */
public class FriendInfoBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO {
        private String headImage;
        private String userName;
        private String telPhone;
        /**
         * allCash and alreadyCash are ints, unlike the String amounts in other beans, so they hold
         * whole numbers only and default to 0.
         */
        private int allCash;
        private int alreadyCash;
        /**
         * state is an int code defaulting to 0, and its values are not defined in this class.
         */
        private int state;
        public String getHeadImage() { return headImage; }
        public void setHeadImage(String headImage) { this.headImage = headImage; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getTelPhone() { return telPhone; }
        public void setTelPhone(String telPhone) { this.telPhone = telPhone; }
        public int getAllCash() { return allCash; }
        public void setAllCash(int allCash) { this.allCash = allCash; }
        public int getAlreadyCash() { return alreadyCash; }
        public void setAlreadyCash(int alreadyCash) { this.alreadyCash = alreadyCash; }
        public int getState() { return state; }
        public void setState(int state) { this.state = state; }
    }
}
