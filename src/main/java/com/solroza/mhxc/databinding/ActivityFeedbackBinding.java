/*
 * Gives typed access to the activity_feedback layout: a RelativeLayout root with an EditText, a
 * TextView and a RadiusTextView. inflate builds the view tree and passes it to bind. bind looks up
 * et_content, tv_length and tv_submit in that order and builds the binding only if all three
 * exist. The first missing one ends the lookups with a NullPointerException naming its id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLength;

  /**
   * Typed as the library's RadiusTextView, so the element with id tv_submit must be that class or
   * a subclass.
   */
  @NonNull
  public final RadiusTextView tvSubmit;

  /**
   * Private so the only way to get an instance is bind, which has already checked all three views
   * for null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvLength, @NonNull RadiusTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. The addView below
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // If et_content is absent, the later two lookups never run and et_content alone is reported.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RadiusTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails with ClassCastException
      // unless the layout's top view is a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, etContent, tvLength, tvSubmit);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
