/*
 * Wraps the rv_item_img layout, whose root is itself the only bound view, an ImageView. inflate
 * creates it and calls bind, which performs no id lookup.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

import java.util.Objects;

/** View binding for rv_item_img. */
public final class RvItemImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private RvItemImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemImgBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, a null root is the only input rejected by name; it throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    ImageView ivImg = (ImageView) rootView;
    // rootView and ivImg are the same object, so getRoot and ivImg return one ImageView; a root of
    // another type fails at the cast above.
    return new RvItemImgBinding((ImageView) rootView, ivImg);
  }
}
