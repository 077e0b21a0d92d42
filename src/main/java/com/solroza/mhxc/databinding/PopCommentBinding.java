/*
 * Binds the pop_comment layout: a RelativeLayout root holding a bottom layout, a
 * SmartRefreshLayout, a RecyclerView, a RadiusTextView and a plain view. inflate produces the tree
 * and passes its root to bind. bind resolves the five children in declaration order and stops at
 * the first one missing, so the exception names only that id even if later ones are also absent.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RadiusTextView tvComment;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLv;

  private PopCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvComment, @NonNull RadiusTextView tvComment, @NonNull View viewLv) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.refresh = refresh;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.viewLv = viewLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back here even when a parent is given, because attachToRoot is false;
    // parent, if non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.pop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block with id set to that view's id.
    missingId: {
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RadiusTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.view_lv;
      View viewLv = rootView.findViewById(id);
      if (viewLv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PopCommentBinding((RelativeLayout) rootView, layoutBottom, refresh, rvComment,
          tvComment, viewLv);
    }
    // getResourceName renders the id in package:type/entry form for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
