/*
 * Keeps app-wide configuration in one static map keyed by ConfigKeys; get casts to whatever type
 * the caller assigns, so a wrong type fails with ClassCastException there, and a key never put
 * yields null.
 */
package com.solroza.mhxc.net.configs;

import android.content.Context;

import java.util.HashMap;

/**
 * 按ConfigKeys保存APP的配置信息
 */
public final class AppContext {
    private static final HashMap<ConfigKeys, Object> CONFIGS = new HashMap<>();

    public static void put(ConfigKeys key, Object value) {
        CONFIGS.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(ConfigKeys key) {
        return (T) CONFIGS.get(key);
    }

    public static Context getApplicationContext() {
        return get(ConfigKeys.APPLICATION_CONTEXT);
    }
}
