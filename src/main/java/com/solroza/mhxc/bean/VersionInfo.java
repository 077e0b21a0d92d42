/*
 * Describes an available app version: a code, a name, whether the update is required, an Android
 * download URL and release text. All five are Strings.
 */
package com.solroza.mhxc.bean;

public class VersionInfo {
    /**
     * versionCode is text, so comparing it with a numeric installed version code needs parsing
     * first.
     */
    private String versionCode;
    private String versionName;
    /**
     * isMust is a String flag rather than a boolean, so checks compare its text.
     */
    private String isMust;
    private String androidUrl;
    private String content;
    public String getVersionCode() { return versionCode; }
    public void setVersionCode(String versionCode) { this.versionCode = versionCode; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getIsMust() { return isMust; }
    public void setIsMust(String isMust) { this.isMust = isMust; }
    public String getAndroidUrl() { return androidUrl; }
    public void setAndroidUrl(String androidUrl) { this.androidUrl = androidUrl; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
