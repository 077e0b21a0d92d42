/*
 * Wraps the inflated dialog_price_animation layout and holds direct references to its root
 * LinearLayout, the layout_view LinearLayout and the tv_gold TextView. Callers can inflate the
 * layout through either inflate overload, both of which end in bind, or pass an already inflated
 * root straight to bind. Each lookup happens once in bind, so later code reads fields instead of
 * searching the view tree again.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class DialogPriceAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvGold;

  private DialogPriceAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutView, @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from that container without adding the view. The addView below does the attaching, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_price_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_view;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      return new DialogPriceAnimationBinding((LinearLayout) rootView, layoutView, tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
