package com.solroza.mhxc.ui.base;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.solroza.mhxc.weight.LoadingDialog;

/**
 * Base of the app's activities: a per-class TAG for requests and a loading dialog.
 */
public class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    private Dialog loadingDialog;

    /**
     * Creates the dialog on first use and reuses it afterwards, so repeated calls show the same
     * dialog.
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void closeDialog() {
        LoadingDialog.closeDialog(loadingDialog);
    }
}
