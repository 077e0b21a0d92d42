/*
 * Binds the activity_web layout: a LinearLayout root and eight views, namely two ImageViews, the
 * RelativeLayout layout_title, a ProgressBar, three TextViews and the WebView webView1. The
 * inflate overloads delegate to bind, which resolves each id in field order. It either returns a
 * fully populated binding or throws naming the first id it could not find; it does nothing to the
 * views beyond looking them up and casting them.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ibtnBaseLeftWeb;

    @NonNull
    public final ImageView ibtnBaseRight;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvBaseLeftWeb;

    @NonNull
    public final TextView tvBaseRight;

    @NonNull
    public final TextView tvBaseTitleWeb;

    @NonNull
    public final WebView webView1;

    private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibtnBaseLeftWeb,
            @NonNull ImageView ibtnBaseRight, @NonNull RelativeLayout layoutTitle,
            @NonNull ProgressBar progressBar, @NonNull TextView tvBaseLeftWeb, @NonNull TextView tvBaseRight,
            @NonNull TextView tvBaseTitleWeb, @NonNull WebView webView1) {
        this.rootView = rootView;
        this.ibtnBaseLeftWeb = ibtnBaseLeftWeb;
        this.ibtnBaseRight = ibtnBaseRight;
        this.layoutTitle = layoutTitle;
        this.progressBar = progressBar;
        this.tvBaseLeftWeb = tvBaseLeftWeb;
        this.tvBaseRight = tvBaseRight;
        this.tvBaseTitleWeb = tvBaseTitleWeb;
        this.webView1 = webView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ibtn_base_left_web;
            // findViewById is generic, so the assignment casts; a view that has this id but is not
            // an ImageView fails with ClassCastException rather than the missing-id error.
            ImageView ibtnBaseLeftWeb = rootView.findViewById(id);
            if (ibtnBaseLeftWeb == null) {
                break missingId;
            }

            id = R.id.ibtn_base_right;
            ImageView ibtnBaseRight = rootView.findViewById(id);
            if (ibtnBaseRight == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_base_left_web;
            TextView tvBaseLeftWeb = rootView.findViewById(id);
            if (tvBaseLeftWeb == null) {
                break missingId;
            }

            id = R.id.tv_base_right;
            TextView tvBaseRight = rootView.findViewById(id);
            if (tvBaseRight == null) {
                break missingId;
            }

            id = R.id.tv_base_title_web;
            TextView tvBaseTitleWeb = rootView.findViewById(id);
            if (tvBaseTitleWeb == null) {
                break missingId;
            }

            id = R.id.webView1;
            // Lookups search rootView and all its descendants, so each of these views may sit at
            // any depth in the layout.
            WebView webView1 = rootView.findViewById(id);
            if (webView1 == null) {
                break missingId;
            }

            // All eight views were found; the root cast fails with ClassCastException if the
            // layout root is not a LinearLayout.
            return new ActivityWebBinding((LinearLayout) rootView, ibtnBaseLeftWeb, ibtnBaseRight, layoutTitle,
                    progressBar, tvBaseLeftWeb, tvBaseRight, tvBaseTitleWeb, webView1);
        }
        // getResourceName returns the package:id/name form. For example, a layout without webView1
        // throws with "Missing required view with ID: " followed by a name ending in id/webView1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
