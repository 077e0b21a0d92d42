/*
 * Gives typed access to the rv_item_add_img layout: a LinearLayout root with an ImageView, a
 * RoundedImageView from the app's own widget package, a RadiusRelativeLayout and a RelativeLayout.
 * bind resolves the four by id in field order and passes them, with the cast root, to the private
 * constructor, so a binding exists only when every view was found.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class RvItemAddImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * Typed as RoundedImageView, so the element carrying iv_img must be that class or a subclass; a
   * plain ImageView there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RadiusRelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutContent;

  private RvItemAddImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivImg, @NonNull RadiusRelativeLayout layoutAdd,
      @NonNull RelativeLayout layoutContent) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.layoutAdd = layoutAdd;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so LayoutParams come from parent when one is given; attachment,
    // if requested, is a separate addView.
    View root = inflater.inflate(R.layout.rv_item_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAddImgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // The four checks run iv_del, iv_img, layout_add, layout_content; the first null ends the
    // block with id still naming that view.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_add;
      RadiusRelativeLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      return new RvItemAddImgBinding((LinearLayout) rootView, ivDel, ivImg, layoutAdd,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although no null is dereferenced; the message, for example
    // one ending in id/layout_add, names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
