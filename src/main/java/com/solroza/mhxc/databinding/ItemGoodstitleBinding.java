/*
 * Gives typed access to the item_goodstitle layout, a LinearLayout root with two ImageViews,
 * ivItemHot and ivItemTitle1, and a TextView tvItemTitle1. inflate builds the tree and calls bind,
 * which finds the three children by ID in that order and throws a NullPointerException naming the
 * first missing one.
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

public final class ItemGoodstitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHot;

  @NonNull
  public final ImageView ivItemTitle1;

  @NonNull
  public final TextView tvItemTitle1;

  private ItemGoodstitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemHot,
      @NonNull ImageView ivItemTitle1, @NonNull TextView tvItemTitle1) {
    this.rootView = rootView;
    this.ivItemHot = ivItemHot;
    this.ivItemTitle1 = ivItemTitle1;
    this.tvItemTitle1 = tvItemTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodstitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodstitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodstitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodstitleBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor with id holding the failed lookup; if
    // iv_item_hot were missing, the later two IDs would not be checked at all.
    missingId: {
      id = R.id.iv_item_hot;
      ImageView ivItemHot = rootView.findViewById(id);
      if (ivItemHot == null) {
        break missingId;
      }

      id = R.id.iv_item_title1;
      ImageView ivItemTitle1 = rootView.findViewById(id);
      if (ivItemTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_item_title1;
      TextView tvItemTitle1 = rootView.findViewById(id);
      if (tvItemTitle1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemGoodstitleBinding((LinearLayout) rootView, ivItemHot, ivItemTitle1,
          tvItemTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
