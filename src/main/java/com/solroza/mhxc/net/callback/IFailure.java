/*
 * RequestCallbacks calls this, with no arguments, on thrown exceptions and on response bodies that
 * cannot be parsed.
 */
package com.solroza.mhxc.net.callback;

/**
 * 网络访问失败的回调
 */
public interface IFailure {

    void onFailure();
}
