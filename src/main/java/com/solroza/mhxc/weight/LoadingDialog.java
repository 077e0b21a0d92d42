/*
 * Builds a title-less, non-cancelable Dialog from the loading layout with a transparent window
 * background. closeDialog dismisses the dialog only when it exists and is showing.
 */
package com.solroza.mhxc.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solroza.mhxc.R;

/**
 * 加载中对话框，创建后由调用方show()
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = View.inflate(context, R.layout.dialog_core_loading, null);
        TextView textView = view.findViewById(R.id.tv_core_loading);
        textView.setText(msg);
        // A null or empty message hides the text view, leaving the rest of the layout.
        textView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Neither the back key nor a touch outside closes it, so the caller must close it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
