/*
 * Binds the activity_connection layout to typed fields: a LinearLayout root containing an
 * ImageView ivTest, a LinearLayout llCall, a WebView wvRule and a YouHuiSingleLayoutListView
 * ylvKefuWeixin. The one-argument inflate delegates to the three-argument one with no parent,
 * which inflates the layout and passes its root to bind. bind resolves the four children by id in
 * a fixed order and builds the instance, or throws if any is absent; the fields are final once
 * built.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.YouHuiSingleLayoutListView;

/** View binding for activity_connection. */
public final class ActivityConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final WebView wvRule;

  @NonNull
  public final YouHuiSingleLayoutListView ylvKefuWeixin;

  private ActivityConnectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTest,
      @NonNull LinearLayout llCall, @NonNull WebView wvRule,
      @NonNull YouHuiSingleLayoutListView ylvKefuWeixin) {
    this.rootView = rootView;
    this.ivTest = ivTest;
    this.llCall = llCall;
    this.wvRule = wvRule;
    this.ylvKefuWeixin = ylvKefuWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root the parent's layout
    // params without adding it; the optional addView after it assumes parent is non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_test, ll_call, wv_rule, ylv_kefu_weixin; a null result breaks out with id
    // still holding that view's id, so the message names the first one missing.
    missingId: {
      id = R.id.iv_test;
      ImageView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.wv_rule;
      WebView wvRule = rootView.findViewById(id);
      if (wvRule == null) {
        break missingId;
      }

      id = R.id.ylv_kefu_weixin;
      YouHuiSingleLayoutListView ylvKefuWeixin = rootView.findViewById(id);
      if (ylvKefuWeixin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type fails here with
      // ClassCastException even when all four children were found.
      return new ActivityConnectionBinding((LinearLayout) rootView, ivTest, llCall, wvRule,
          ylvKefuWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
