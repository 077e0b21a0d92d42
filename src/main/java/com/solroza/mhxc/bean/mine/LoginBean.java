/*
 * Pairs a token string with a userId string; both start null and are set independently, with no
 * checks.
 */
package com.solroza.mhxc.bean.mine;

public class LoginBean {
    private String token;
    private String userId;
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
