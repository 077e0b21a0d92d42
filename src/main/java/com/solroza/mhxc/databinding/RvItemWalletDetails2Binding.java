/*
 * Gives typed access to the four children of the rv_item_wallet_details2 layout: inflate creates
 * the view tree and passes its root to bind, which resolves rtv_money, tv_money, tv_time and
 * tv_title in that order. bind returns a binding only if every child exists; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

/** View binding for rv_item_wallet_details2. */
public final class RvItemWalletDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView rtvMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RvItemWalletDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView rtvMoney, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rtvMoney = rtvMoney;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemWalletDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemWalletDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; it is attached separately below and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_wallet_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemWalletDetails2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out jumps straight to the throw with id still set to the view that failed; if
    // rtv_money is the one missing, the later three are never looked up.
    missingId: {
      id = R.id.rtv_money;
      RadiusTextView rtvMoney = rootView.findViewById(id);
      if (rtvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a LinearLayout.
      return new RvItemWalletDetails2Binding((LinearLayout) rootView, rtvMoney, tvMoney, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
