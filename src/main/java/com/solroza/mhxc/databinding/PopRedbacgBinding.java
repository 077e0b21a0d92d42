/*
 * Gives typed access to the views of the pop_redbacg layout: a RelativeLayout root holding a
 * RadiusRelativeLayout and a RadiusTextView. Both inflate overloads inflate that layout and pass
 * the root to bind, which finds each child by id and calls the private constructor, so no instance
 * is built with a null field.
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

public final class PopRedbacgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusRelativeLayout rlPopRedbakg;

  @NonNull
  public final RadiusTextView tvOpen;

  private PopRedbacgBinding(@NonNull RelativeLayout rootView,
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
  public static PopRedbacgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedbacgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build LayoutParams from the root's
    // layout_* attributes; attaching happens separately, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_redbacg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedbacgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each null lookup breaks out with id still set to that view's id, so only the first missing
    // view in lookup order is reported.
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

      return new PopRedbacgBinding((RelativeLayout) rootView, rlPopRedbakg, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
