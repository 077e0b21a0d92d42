/*
 * Writes error-level messages to Logcat under the fixed tag "mhxc".
 */
package com.solroza.mhxc.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "mhxc";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
