/*
 * Gives typed access to the pull_to_refresh layout: a RelativeLayout root holding an ImageView,
 * two TextViews and a ProgressBar. bind resolves these children by id in field order and also
 * exposes the root itself as pullToRefreshHead, so the binding carries six references to five
 * distinct views.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class PullToRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, since bind assigns the root rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout pullToRefreshHead;

  @NonNull
  public final TextView updatedAt;

  private PullToRefreshBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView description, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout pullToRefreshHead, @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.progressBar = progressBar;
    this.pullToRefreshHead = pullToRefreshHead;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_to_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each null lookup leaves the block with id set to the missing view's id; checks run arrow,
    // description, progress_bar, then updated_at.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is this view; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout pullToRefreshHead = (RelativeLayout) rootView;

      id = R.id.updated_at;
      TextView updatedAt = rootView.findViewById(id);
      if (updatedAt == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as pullToRefreshHead.
      return new PullToRefreshBinding((RelativeLayout) rootView, arrow, description, progressBar,
          pullToRefreshHead, updatedAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
