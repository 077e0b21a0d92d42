/*
 * Binds activity_av, whose LinearLayout root must contain a SuperPlayerView with id video_player.
 * inflate builds the tree, and bind resolves that single view or throws.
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
import com.tencent.liteav.demo.play.SuperPlayerView;

/** View binding for activity_av. */
public final class ActivityAvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as SuperPlayerView from com.tencent.liteav.demo.play. The layout tag must be
   * this class, or bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final SuperPlayerView videoPlayer;

  private ActivityAvBinding(@NonNull LinearLayout rootView, @NonNull SuperPlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_av, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player;
      // With only one view to find, a break here reports video_player, giving a message ending in
      // id/video_player.
      SuperPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityAvBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
