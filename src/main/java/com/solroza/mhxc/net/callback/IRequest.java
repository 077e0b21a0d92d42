/*
 * RequestCallbacks calls onRequestEnd once per finished call, including failures and bodies that
 * cannot be parsed.
 */
package com.solroza.mhxc.net.callback;

/**
 * 网络访问开始与结束的回调
 */
public interface IRequest {

    void onRequestStart();

    void onRequestEnd();
}
