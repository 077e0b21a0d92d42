/*
 * Holds the pop_couponsrule views: a RelativeLayout root, the RadiusLinearLayout sdsda and the
 * RadiusTextView tvIknow. bind checks both children in that order and builds the binding only if
 * both exist. The inflate overloads create the tree and always route through bind.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class PopCouponsruleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvIknow;

  private PopCouponsruleBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusLinearLayout sdsda, @NonNull RadiusTextView tvIknow) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvIknow = tvIknow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponsruleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a free-standing view; its root layout_ attributes are
    // dropped because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponsruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_couponsrule, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponsruleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdsda;
      RadiusLinearLayout sdsda = rootView.findViewById(id);
      if (sdsda == null) {
        break missingId;
      }

      id = R.id.tv_iknow;
      RadiusTextView tvIknow = rootView.findViewById(id);
      if (tvIknow == null) {
        break missingId;
      }

      return new PopCouponsruleBinding((RelativeLayout) rootView, sdsda, tvIknow);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
