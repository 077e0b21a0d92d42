/*
 * Stores and reads settings as strings, booleans and ints in one private SharedPreferences file
 * named mhxc, through a single shared instance. Every call resolves the file from the application
 * context held in AppContext, so that context must be registered before first use.
 */
package com.solroza.mhxc.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.solroza.mhxc.net.configs.AppContext;

/**
 * 本地偏好设置的存取
 */
public class DBSharedPreferences {
    private static final DBSharedPreferences INSTANCE = new DBSharedPreferences();

    public static DBSharedPreferences getPreferences() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return AppContext.getApplicationContext().getSharedPreferences("mhxc", Context.MODE_PRIVATE);
    }

    public String getResultString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void saveResultString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public boolean getResultBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void saveResultBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getResultInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }
}
