/*
 * Exposes the views of the pop_get_invite layout through final fields set once in the private
 * constructor. The inflate overloads create the layout and hand its root to bind, the only path to
 * the constructor. bind requires ivCloseRedpop, rlPopRedbakg and tvOpen in that order and throws,
 * naming the first absent id.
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

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class PopGetInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRedpop;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  private PopGetInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseRedpop,
      @NonNull RadiusRelativeLayout rlPopRedbakg, @NonNull RadiusTextView tvOpen) {
    this.rootView = rootView;
    this.ivCloseRedpop = ivCloseRedpop;
    this.rlPopRedbakg = rlPopRedbakg;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the layout root rather than parent; the explicit
    // addView then attaches it if asked.
    View root = inflater.inflate(R.layout.pop_get_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_redpop;
      // The assignment casts the found view to ImageView; a view of a different class with this id
      // throws ClassCastException rather than reaching the null check.
      ImageView ivCloseRedpop = rootView.findViewById(id);
      if (ivCloseRedpop == null) {
        break missingId;
      }

      id = R.id.rl_pop_redbakg;
      RadiusRelativeLayout rlPopRedbakg = rootView.findViewById(id);
      if (rlPopRedbakg == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RadiusTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      return new PopGetInviteBinding((RelativeLayout) rootView, ivCloseRedpop, rlPopRedbakg,
          tvOpen);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
