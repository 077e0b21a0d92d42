// Stand-in helper shared by the ad SDK stand-ins: a plain dialog standing for a shown ad (no real ad SDK code).
package com.qq.e.comm.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class AdDialog {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdDialog() {
    }

    /** Runs r on the main Looper, after the current call returns. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /**
     * Shows the ad dialog and reports "shown" after the current call returns: "click" reports click (dialog stays),
     * "close" runs complete then close.
     */
    public static void show(Context context, Runnable shown, final Runnable click, final Runnable complete, final Runnable close) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage("Rewarded video (stand-in)")
                .setCancelable(false)
                .setPositiveButton("Click ad", null)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        complete.run();
                        close.run();
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> click.run());
        post(shown);
    }
}
