/*
 * Builds, shows and returns a title-less dialog around a caller's view, placed at the window's
 * centre or bottom with a wrap-content height; the three public methods differ only in the gravity
 * and width they hand to show.
 */
package com.solroza.mhxc.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solroza.mhxc.utils.ScreenUtils;

/**
 * 居中或底部弹出的对话框，创建后即显示
 */
public class MyDialog {

    /**
     * requestWindowFeature has to come before setContentView, since Android rejects feature
     * requests once content is set; the transparent background lets the view's own shape show.
     */
    private static Dialog show(Context context, View view, int gravity, int width) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    public static Dialog myCenterDialog(Context context, View view) {
        // The width is 80% of the screen, so a 1080 px screen gives 864 px.
        return show(context, view, Gravity.CENTER, (int) (ScreenUtils.getScreenWidthPx(context) * 0.8));
    }

    public static Dialog myCenterDialog2(Context context, View view) {
        return show(context, view, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static Dialog myBottomDialog(Context context, View view) {
        return show(context, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
