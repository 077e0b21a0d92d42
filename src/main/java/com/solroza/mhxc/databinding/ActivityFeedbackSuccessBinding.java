/*
 * Wraps the activity_feedback_success layout, whose root is a LinearLayout, exposing no child
 * views. inflate builds the tree and passes it to bind, which only checks the root for null and
 * casts it.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

import java.util.Objects;

public final class ActivityFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityFeedbackSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSuccessBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind does: a null rootView
    // throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityFeedbackSuccessBinding((LinearLayout) rootView);
  }
}
