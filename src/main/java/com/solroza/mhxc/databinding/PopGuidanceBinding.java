/*
 * Provides the views of the pop_guidance layout as typed fields: an ImageView, a RoundedImageView,
 * the RadiusLinearLayout sdsda, a RadiusTextView and a TextView under a RelativeLayout root.
 * inflate creates the tree and passes its root to bind. bind resolves the five ids in order and
 * builds the binding only when all are found; otherwise it throws with the name of the first
 * missing id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class PopGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RoundedImageView ivVideoImgPop;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvIknow;

  @NonNull
  public final TextView tvKefu;

  private PopGuidanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull RoundedImageView ivVideoImgPop, @NonNull RadiusLinearLayout sdsda,
      @NonNull RadiusTextView tvIknow, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivVideoImgPop = ivVideoImgPop;
    this.sdsda = sdsda;
    this.tvIknow = tvIknow;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; when asked, the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.pop_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuidanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_img_pop;
      // The found view is cast to RoundedImageView on assignment, so a view of another class under
      // this id throws ClassCastException.
      RoundedImageView ivVideoImgPop = rootView.findViewById(id);
      if (ivVideoImgPop == null) {
        break missingId;
      }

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

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      return new PopGuidanceBinding((RelativeLayout) rootView, btnPlay, ivVideoImgPop, sdsda,
          tvIknow, tvKefu);
    }
    // Only reached through a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
