/*
 * Gives typed access to the pop_rule layout: a RelativeLayout root, a RadiusLinearLayout bound as
 * sdsda and a RadiusTextView bound as tvIknow. inflate loads the layout and bind resolves the two
 * children in that order, returning a binding only when both exist.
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

public final class PopRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvIknow;

  private PopRuleBinding(@NonNull RelativeLayout rootView, @NonNull RadiusLinearLayout sdsda,
      @NonNull RadiusTextView tvIknow) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvIknow = tvIknow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the same RelativeLayout that bind received, typed narrower than the View the
    // interface method declares.
    return rootView;
  }

  @NonNull
  public static PopRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_rule, parent, false);
    // parent is only dereferenced when attaching, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRuleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // If sdsda is absent the block exits before tv_iknow is looked up, so the exception names
    // sdsda even when both are missing.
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

      return new PopRuleBinding((RelativeLayout) rootView, sdsda, tvIknow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
