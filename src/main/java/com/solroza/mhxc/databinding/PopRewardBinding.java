/*
 * Gives typed access to the views of the pop_reward layout: a RelativeLayout root with a
 * RadiusRelativeLayout and a RadiusTextView, looked up under the same ids, rl_pop_redbakg and
 * tv_open, that the pop_redbacg binding uses. Inflation feeds bind, which resolves both children
 * and builds the instance, or throws naming the first absent one.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class PopRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  private PopRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusRelativeLayout rlPopRedbakg, @NonNull RadiusTextView tvOpen) {
    this.rootView = rootView;
    this.rlPopRedbakg = rlPopRedbakg;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not turned into LayoutParams when
    // it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRewardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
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

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopRewardBinding((RelativeLayout) rootView, rlPopRedbakg, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; the resource name built from id turns the failure into a
    // readable message, such as one ending in id/tv_open.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
