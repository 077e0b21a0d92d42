/*
 * Wraps the privacy policy layout, a RelativeLayout root with two RadiusTextView buttons, two
 * policy text labels and a LinearLayout with id kjhgf, and exposes each as a typed field. inflate
 * builds R.layout.activity_privacypolicy and forwards it to bind, and bind can also take a view
 * tree that was already built. bind returns a binding only when all five children are found;
 * otherwise it throws, naming the first missing id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class ActivityPrivacypolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnAgree;

  @NonNull
  public final RadiusTextView btnDisagree;

  @NonNull
  public final LinearLayout kjhgf;

  @NonNull
  public final TextView tvPolicy1;

  @NonNull
  public final TextView tvPolicy2;

  private ActivityPrivacypolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnAgree, @NonNull RadiusTextView btnDisagree,
      @NonNull LinearLayout kjhgf, @NonNull TextView tvPolicy1, @NonNull TextView tvPolicy2) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.kjhgf = kjhgf;
    this.tvPolicy1 = tvPolicy1;
    this.tvPolicy2 = tvPolicy2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; when attachToParent is true, the code below
    // adds the root, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_privacypolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacypolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that failed; for
    // example, a layout without tv_policy2 yields a message ending in id/tv_policy2.
    missingId: {
      id = R.id.btn_agree;
      RadiusTextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      RadiusTextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.kjhgf;
      LinearLayout kjhgf = rootView.findViewById(id);
      if (kjhgf == null) {
        break missingId;
      }

      id = R.id.tv_policy1;
      TextView tvPolicy1 = rootView.findViewById(id);
      if (tvPolicy1 == null) {
        break missingId;
      }

      id = R.id.tv_policy2;
      TextView tvPolicy2 = rootView.findViewById(id);
      if (tvPolicy2 == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's root; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPrivacypolicyBinding((RelativeLayout) rootView, btnAgree, btnDisagree,
          kjhgf, tvPolicy1, tvPolicy2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
