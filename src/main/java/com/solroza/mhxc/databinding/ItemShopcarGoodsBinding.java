/*
 * Exposes the views of the item_shopcar_goods layout: a LinearLayout root with three ImageViews
 * (ivChoose, ivJia, ivJian), a RoundedImageView rivPic and four TextViews (tvGuige, tvName, tvNum,
 * tvPrice). inflate creates the tree from the layout and calls bind, which resolves all eight
 * children by id. A caller that already has an inflated row can call bind on it directly. The
 * binding keeps only these references and holds no other state.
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

/** View binding for item_shopcar_goods. */
public final class ItemShopcarGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemShopcarGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivJia, @NonNull ImageView ivJian, @NonNull RoundedImageView rivPic,
      @NonNull TextView tvGuige, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.rivPic = rivPic;
    this.tvGuige = tvGuige;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument stays false whatever attachToParent says, so the root is added
    // at most once, by the addView below, which expects a non-null parent.
    View root = inflater.inflate(R.layout.item_shopcar_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run in a fixed order; the first that returns null breaks out of this block
      // with id still naming it, and later ids are never searched.
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.riv_pic;
      // findViewById is generic, so assigning its result to RoundedImageView casts the found view;
      // a view with this id but of another type throws ClassCastException instead of reaching the
      // null check.
      RoundedImageView rivPic = rootView.findViewById(id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = rootView.findViewById(id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemShopcarGoodsBinding((LinearLayout) rootView, ivChoose, ivJia, ivJian, rivPic,
          tvGuige, tvName, tvNum, tvPrice);
    }
    // Only the id of the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
