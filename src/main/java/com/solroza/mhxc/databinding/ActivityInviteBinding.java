/*
 * Binds the invite screen's layout, a RelativeLayout root with two image views. The inflate
 * methods inflate R.layout.activity_invite and call bind. bind checks iv_qr and then iv_share, and
 * builds the binding only when both exist. A missing view ends in a NullPointerException that
 * names its resource id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivQr;

  @NonNull
  public final ImageView ivShare;

  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivQr,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_qr;
      // findViewById casts to the assigned type, so an iv_qr that is a plain ImageView rather than
      // a RoundedImageView throws ClassCastException here instead of reporting a missing view.
      RoundedImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a RelativeLayout for
      // the cast.
      return new ActivityInviteBinding((RelativeLayout) rootView, ivQr, ivShare);
    }
    // Here id still holds whichever of the two ids was checked last, and that is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
