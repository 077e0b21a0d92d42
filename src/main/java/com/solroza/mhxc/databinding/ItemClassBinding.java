/*
 * Gives typed access to the item_class layout, a LinearLayout root holding an ImageView ivHuodong,
 * a RoundedImageView ivItemClasspic and two TextViews, tvItemClassname and tvItemClassprice. The
 * inflate overloads create the tree and pass its root to bind. bind looks up all four children by
 * ID in that order and throws a NullPointerException naming the first missing one.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHuodong;

  @NonNull
  public final RoundedImageView ivItemClasspic;

  @NonNull
  public final TextView tvItemClassname;

  @NonNull
  public final TextView tvItemClassprice;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHuodong,
      @NonNull RoundedImageView ivItemClasspic, @NonNull TextView tvItemClassname,
      @NonNull TextView tvItemClassprice) {
    this.rootView = rootView;
    this.ivHuodong = ivHuodong;
    this.ivItemClasspic = ivItemClasspic;
    this.tvItemClassname = tvItemClassname;
    this.tvItemClassprice = tvItemClassprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the item's own root, which bind needs; true
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing, so a break carries the missing ID out; if both
    // TextViews were absent, only tv_item_classname would be reported, since it is checked first.
    missingId: {
      id = R.id.iv_huodong;
      ImageView ivHuodong = rootView.findViewById(id);
      if (ivHuodong == null) {
        break missingId;
      }

      id = R.id.iv_item_classpic;
      RoundedImageView ivItemClasspic = rootView.findViewById(id);
      if (ivItemClasspic == null) {
        break missingId;
      }

      id = R.id.tv_item_classname;
      TextView tvItemClassname = rootView.findViewById(id);
      if (tvItemClassname == null) {
        break missingId;
      }

      id = R.id.tv_item_classprice;
      TextView tvItemClassprice = rootView.findViewById(id);
      if (tvItemClassprice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemClassBinding((LinearLayout) rootView, ivHuodong, ivItemClasspic,
          tvItemClassname, tvItemClassprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
