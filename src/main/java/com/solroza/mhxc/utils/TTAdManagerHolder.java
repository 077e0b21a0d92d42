/*
 * Initializes the TTAdSdk ad SDK at most once per process; because the method is synchronized and
 * checks sInit, repeated or concurrent calls return without a second init.
 */
package com.solroza.mhxc.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solroza.mhxc.R;

/**
 * 穿山甲广告SDK初始化
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static synchronized void init(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .appName(context.getString(R.string.app_name))
                .build());
        sInit = true;
    }
}
