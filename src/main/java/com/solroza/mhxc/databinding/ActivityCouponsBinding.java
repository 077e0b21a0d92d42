/*
 * Holds the views of the activity_coupons layout: its LinearLayout root, a LinearLayout llNone and
 * a ListView lvCoup. inflate builds the tree from the layout and hands it to bind, which finds
 * both children by id and returns the binding or throws NullPointerException naming the first
 * missing id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

/** View binding for activity_coupons. */
public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final ListView lvCoup;

  private ActivityCouponsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNone,
      @NonNull ListView lvCoup) {
    this.rootView = rootView;
    this.llNone = llNone;
    this.lvCoup = lvCoup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching, if asked for, happens through
    // parent.addView, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.lv_coup;
      ListView lvCoup = rootView.findViewById(id);
      if (lvCoup == null) {
        break missingId;
      }

      return new ActivityCouponsBinding((LinearLayout) rootView, llNone, lvCoup);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
