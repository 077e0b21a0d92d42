/*
 * RequestCallbacks calls this with the HTTP status code and a message text.
 */
package com.solroza.mhxc.net.callback;

/**
 * 网络错误时的回调
 */
public interface IError {

    void onError(int code, String msg);
}
