package com.solroza.mhxc.net.configs;

/**
 * 存储有关APP的一些相关配置信息
 */
public enum ConfigKeys {
    /**
     * 请求的主机地址
     */
    API_HOST,
    /**
     * 上传的主机地址（替换NetApi.UPLOAD_HOST）
     */
    UPLOAD_HOST,
    /**
     * 上下文
     */
    APPLICATION_CONTEXT,
    /**
     * 加载常用的配置
     */
    CONFIG_READ,
    /**
     * 应用程序图标
     */
    ICON,

    /**
     * 加载
     */
    LOADER_DELAYED,
    /**
     * 拦截器
     */
    INTERCEPTOR,
    /**
     * 应用的WeChat APP ID(App 需要和其他应用做区分，做分享功能)
     */
    WE_CHAT_APP_ID,
    /**
     * 应用的WeChat APP Secret
     */
    WE_CHAT_APP_SECRET,
    /**
     *跳转
     */
    ACTIVITY,
    /**
     * 延迟操作的Handler
     */
    HANDLER,
    /**
     * JS接口
     */
    JAVASCRIPT_INTERFACE,
    /**
     * HTML
     */
    WEB_HOST


}
