/*
 * Maps the pop_get_reward layout to four typed fields under a RelativeLayout root. Callers get an
 * instance from either inflate overload, or directly from bind on an existing view. bind is the
 * single place the views are looked up, and it builds a binding only if rlPopRedbakg, tvOpen,
 * tvPricePop and tvRanksPop are all found.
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

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class PopGetRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  @NonNull
  public final TextView tvPricePop;

  @NonNull
  public final TextView tvRanksPop;

  private PopGetRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusRelativeLayout rlPopRedbakg, @NonNull RadiusTextView tvOpen,
      @NonNull TextView tvPricePop, @NonNull TextView tvRanksPop) {
    this.rootView = rootView;
    this.rlPopRedbakg = rlPopRedbakg;
    this.tvOpen = tvOpen;
    this.tvPricePop = tvPricePop;
    this.tvRanksPop = tvRanksPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_get_reward, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null one breaks out with id set to its id.
    missingId: {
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

      id = R.id.tv_ranks_pop;
      TextView tvRanksPop = rootView.findViewById(id);
      if (tvRanksPop == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new PopGetRewardBinding((RelativeLayout) rootView, rlPopRedbakg, tvOpen, tvPricePop,
          tvRanksPop);
    }
    // The exception message carries the resource name of the missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
