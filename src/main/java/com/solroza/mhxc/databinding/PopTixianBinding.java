/*
 * Gives typed access to the pop_tixian layout: a RelativeLayout root with a RadiusLinearLayout
 * bound as sdsda, a RadiusTextView tvLookAd and a plain TextView tvTishi. Inflation goes through
 * bind, which resolves the three children in field order and builds the binding only when all are
 * found.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class PopTixianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvLookAd;

  /**
   * Typed as plain TextView rather than a Radius type, so the lookup below accepts any TextView or
   * subclass carrying tv_tishi.
   */
  @NonNull
  public final TextView tvTishi;

  private PopTixianBinding(@NonNull RelativeLayout rootView, @NonNull RadiusLinearLayout sdsda,
      @NonNull RadiusTextView tvLookAd, @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvLookAd = tvLookAd;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root keeps no
    // LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTixianBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Checks run sdsda, then tv_look_ad, then tv_tishi; with tv_look_ad missing, id holds
    // R.id.tv_look_ad when the block is left and that name is reported.
    missingId: {
      id = R.id.sdsda;
      RadiusLinearLayout sdsda = rootView.findViewById(id);
      if (sdsda == null) {
        break missingId;
      }

      id = R.id.tv_look_ad;
      RadiusTextView tvLookAd = rootView.findViewById(id);
      if (tvLookAd == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(id);
      if (tvTishi == null) {
        break missingId;
      }

      return new PopTixianBinding((RelativeLayout) rootView, sdsda, tvLookAd, tvTishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
