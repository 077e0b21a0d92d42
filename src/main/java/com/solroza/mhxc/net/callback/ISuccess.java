/*
 * Receives the raw response body string; RequestCallbacks calls it even for business codes other
 * than "200".
 */
package com.solroza.mhxc.net.callback;

/**
 * 网络访问成功的回调
 */
public interface ISuccess {

    void onSuccess(String response);
}
