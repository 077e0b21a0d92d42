/*
 * Binds activity_activity_center, whose LinearLayout root must contain a RecyclerView rv_activity
 * and the TextViews tv_meishi and tv_statu. inflate creates the tree, and bind resolves and checks
 * the three views once before storing them as final fields.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

/** View binding for activity_activity_center. */
public final class ActivityActivityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as the AndroidX RecyclerView. The XML tag must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView tvMeishi;

  @NonNull
  public final TextView tvStatu;

  private ActivityActivityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivity, @NonNull TextView tvMeishi, @NonNull TextView tvStatu) {
    this.rootView = rootView;
    this.rvActivity = rvActivity;
    this.tvMeishi = tvMeishi;
    this.tvStatu = tvStatu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activity_center, parent, false);
    // When attachToParent is true and parent is null, this reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_activity;
      RecyclerView rvActivity = rootView.findViewById(id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.tv_meishi;
      TextView tvMeishi = rootView.findViewById(id);
      if (tvMeishi == null) {
        break missingId;
      }

      id = R.id.tv_statu;
      TextView tvStatu = rootView.findViewById(id);
      if (tvStatu == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout assumes the layout's top element is a LinearLayout;
      // any other root type throws ClassCastException here, after all lookups have passed.
      return new ActivityActivityCenterBinding((LinearLayout) rootView, rvActivity, tvMeishi,
          tvStatu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
