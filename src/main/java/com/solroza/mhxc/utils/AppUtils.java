/*
 * Static helpers for starting and finishing activities, hiding the soft keyboard, reading this
 * app's version, dialing, copying text, wrapping HTML and formatting second counts as clock or day
 * strings. They keep no state and work only on the activity or context passed in.
 */
package com.solroza.mhxc.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

public class AppUtils {

    /**
     * The new activity is started before the current one finishes, so with finishCurrent true the
     * caller leaves the back stack.
     */
    public static void startActivity(Activity activity, Intent intent, boolean finishCurrent) {
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, boolean finishCurrent) {
        activity.startActivityForResult(intent, requestCode);
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Falls back to the decor view when nothing has focus, because hiding the keyboard needs a
     * window token from this activity.
     */
    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Flags 0 asks for the basic package info of this app's own package. Both version getters turn
     * a failed lookup into a default instead of throwing: "0" for the code and an empty string for
     * the name.
     */
    private static PackageInfo packageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getAppVersionCode(Context context) {
        try {
            return String.valueOf(packageInfo(context).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return packageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public static void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void copyClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 包装成适配屏幕宽度的HTML
     */
    public static String getHtmlContent(String body) {
        // body is inserted as is; the viewport tag and the img rule shrink wide images to fit the
        // screen width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;}</style></head><body>" + body + "</body></html>";
    }

    /**
     * 时:分:秒
     */
    public static String secToTimeHour(long seconds) {
        // Hours do not wrap at 24: 90061 seconds gives 25:01:01.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * X天X时X分
     */
    public static String secToTimeDay(long seconds) {
        // Leftover seconds are dropped, not rounded: 90061 seconds gives 1天1时1分.
        return seconds / 86400 + "天" + seconds / 3600 % 24 + "时" + seconds / 60 % 60 + "分";
    }

    /**
     * "时,分,秒"
     */
    public static String secToGoodsTimer(long seconds) {
        // The same parts as secToTimeHour, separated by commas: 3725 seconds gives 01,02,05.
        return String.format(Locale.US, "%02d,%02d,%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
