/*
 * Binds the pop_month layout, whose root is a LinearLayout, to the RadiusTextView btnConfirm and
 * two WheelView fields. bind looks up btn_confirm, wheel1 and wheel2 in turn and throws on the
 * first one not found. Both inflate overloads end in bind.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.wheelview.WheelView;

public final class PopMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView btnConfirm;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  private PopMonthBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView btnConfirm,
      @NonNull WheelView wheel1, @NonNull WheelView wheel2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind; if attachToParent is true, addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      RadiusTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.wheel1;
      // wheel1 and wheel2 share a type, so only their ids tell them apart.
      WheelView wheel1 = rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelView wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a layout with another root type throws
      // ClassCastException.
      return new PopMonthBinding((LinearLayout) rootView, btnConfirm, wheel1, wheel2);
    }
    // id holds the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
