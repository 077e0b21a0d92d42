/*
 * Binds activity_base, a LinearLayout root with two ImageViews, left and right TextViews, a title
 * TextView and a LinearLayout layout_title. bind looks up each view by id in field order. Unlike
 * the other fields, layoutTop is taken straight from the root itself, so no id is searched for it.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

/** View binding for activity_base. */
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibtnBaseLeft;

  @NonNull
  public final ImageView ibtnBaseRight;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * This is always the same object as rootView and getRoot(). It is set by casting the root, so it
   * is never null and needs no lookup.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvBaseLeft;

  @NonNull
  public final TextView tvBaseRight;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * The constructor is private, and bind is its only caller; bind passes the root twice, once as
   * rootView and once as layoutTop.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibtnBaseLeft,
      @NonNull ImageView ibtnBaseRight, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvBaseLeft, @NonNull TextView tvBaseRight,
      @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.ibtnBaseLeft = ibtnBaseLeft;
    this.ibtnBaseRight = ibtnBaseRight;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.tvBaseLeft = tvBaseLeft;
    this.tvBaseRight = tvBaseRight;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ibtn_base_left;
      ImageView ibtnBaseLeft = rootView.findViewById(id);
      if (ibtnBaseLeft == null) {
        break missingId;
      }

      id = R.id.ibtn_base_right;
      ImageView ibtnBaseRight = rootView.findViewById(id);
      if (ibtnBaseRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // There is no id assignment or null check here, because rootView is already non-null. The
      // cast throws ClassCastException if the root is not a LinearLayout, before any later lookup
      // runs.
      LinearLayout layoutTop = (LinearLayout) rootView;

      id = R.id.tv_base_left;
      TextView tvBaseLeft = rootView.findViewById(id);
      if (tvBaseLeft == null) {
        break missingId;
      }

      id = R.id.tv_base_right;
      TextView tvBaseRight = rootView.findViewById(id);
      if (tvBaseRight == null) {
        break missingId;
      }

      // This is the last lookup. If tv_base_title is missing, id holds R.id.tv_base_title at the
      // break, and the five earlier lookups have all succeeded.
      id = R.id.tv_base_title;
      TextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      return new ActivityBaseBinding((LinearLayout) rootView, ibtnBaseLeft, ibtnBaseRight,
          layoutTitle, layoutTop, tvBaseLeft, tvBaseRight, tvBaseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
