/*
 * Typed holder for the pop_get_redbacg layout, which needs ivCloseRedpop, rlPopRedbakg, tvOpen and
 * tvPricePop under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * looks the four ids up one after another and breaks to the error path on the first null;
 * otherwise it constructs the binding with every field non-null.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class PopGetRedbacgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRedpop;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  @NonNull
  public final TextView tvPricePop;

  private PopGetRedbacgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseRedpop, @NonNull RadiusRelativeLayout rlPopRedbakg,
      @NonNull RadiusTextView tvOpen, @NonNull TextView tvPricePop) {
    this.rootView = rootView;
    this.ivCloseRedpop = ivCloseRedpop;
    this.rlPopRedbakg = rlPopRedbakg;
    this.tvOpen = tvOpen;
    this.tvPricePop = tvPricePop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetRedbacgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is unparented and its root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetRedbacgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_get_redbacg, parent, false);
    // Attaching here, after an unattached inflate, keeps the inflated root as the value passed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetRedbacgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the failing lookup. For
    // example, if only tv_price_pop is absent, the first three lookups pass and the message names
    // tv_price_pop.
    missingId: {
      id = R.id.iv_close_redpop;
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

      id = R.id.tv_price_pop;
      TextView tvPricePop = rootView.findViewById(id);
      if (tvPricePop == null) {
        break missingId;
      }

      return new PopGetRedbacgBinding((RelativeLayout) rootView, ivCloseRedpop, rlPopRedbakg,
          tvOpen, tvPricePop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
