/*
 * Sets up process-wide state when the app starts. onCreate publishes the API host, upload host and
 * application context to AppContext, with JVM system properties taking precedence over the NetApi
 * defaults. It also creates and registers the WeChat API object, kept in a public static field.
 * Static members also expose the single instance, a lazily created SQLHelper, and a registry of
 * activities that exit() finishes together.
 */
package com.solroza.mhxc.application;

import android.app.Activity;
import android.app.Application;

import com.solroza.mhxc.db.SQLHelper;
import com.solroza.mhxc.net.configs.AppContext;
import com.solroza.mhxc.net.configs.ConfigKeys;
import com.solroza.mhxc.net.configs.NetApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static MyApplication instance;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    public static IWXAPI iwxapi;
    private SQLHelper sqlHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line runs, so callers must not use it before
        // onCreate.
        instance = this;
        String host = System.getProperty("mhxc.api.host");
        // Only a missing property (null) falls back to NetApi.BASE_URL, and any value that is set
        // is used as given.
        AppContext.put(ConfigKeys.API_HOST, host != null ? host : NetApi.BASE_URL);
        String uploadHost = System.getProperty("mhxc.upload.host");
        AppContext.put(ConfigKeys.UPLOAD_HOST, uploadHost != null ? uploadHost : NetApi.UPLOAD_HOST);
        AppContext.put(ConfigKeys.APPLICATION_CONTEXT, getApplicationContext());
        // The same id is passed to create and to register, so both uses change together through
        // WX_APP_ID.
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        iwxapi.registerApp(WX_APP_ID);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * synchronized so two threads calling at once get one shared SQLHelper instead of each
     * creating its own.
     */
    public synchronized SQLHelper getSQLHelper() {
        if (sqlHelper == null) {
            sqlHelper = new SQLHelper(this);
        }
        return sqlHelper;
    }

    /**
     * Activities are held until exit() clears the list, and adding the same activity twice stores
     * it twice.
     */
    public static void addActivities(Activity activity) {
        ACTIVITIES.add(activity);
    }

    /**
     * 关闭登记过的Activity
     */
    public static void exit() {
        // Activities already finishing are skipped, and the list is cleared afterward so a later
        // exit() does not touch them again.
        for (Activity activity : ACTIVITIES) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }
}
