/*
 * Binds the history screen's layout: a LinearLayout root holding an included section and a
 * RecyclerView. bind wraps the included section in its own IncludeHistoryBinding before looking up
 * the list, so callers reach the included views through the include field. The inflate methods
 * only inflate R.layout.activity_history and delegate to bind.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw View, so the included layout's children are reached as
   * include's own fields.
   */
  @NonNull
  public final IncludeHistoryBinding include;

  @NonNull
  public final RecyclerView rlvHistory;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHistoryBinding include, @NonNull RecyclerView rlvHistory) {
    this.rootView = rootView;
    this.include = include;
    this.rlvHistory = rlvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as in the other bindings: parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.include;
      // Fetched as a plain View because bind below takes any View. The null check reports a
      // missing include under R.id.include before the nested binding is built.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeHistoryBinding binding_include = IncludeHistoryBinding.bind(include);

      id = R.id.rlv_history;
      RecyclerView rlvHistory = rootView.findViewById(id);
      if (rlvHistory == null) {
        break missingId;
      }

      // Built only after both the include and rlv_history were found; the root must be a
      // LinearLayout or this cast throws.
      return new ActivityHistoryBinding((LinearLayout) rootView, binding_include, rlvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
