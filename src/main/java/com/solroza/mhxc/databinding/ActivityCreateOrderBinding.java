/*
 * Gives typed access to the views of the activity_create_order layout through final fields, so
 * callers need not look them up by id again. Both inflate methods build the view tree from that
 * layout and pass its top view to bind. bind looks up all 28 child views by id in a fixed order
 * and hands them, with the root, to the private constructor. A binding exists only when every
 * lookup succeeds. The first missing id stops bind and is named in a NullPointerException, and the
 * root must be a RelativeLayout because bind casts it to that type.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

/**
 * Holds no logic beyond wiring: each public field is final and is set once from bind, so the views
 * it exposes never change for the life of the binding.
 */
public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Typed as a TextView despite its iv prefix, so it takes text calls, not image calls.
   */
  @NonNull
  public final TextView ivJia;

  /**
   * Also a TextView. The element with id iv_jian must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivJian;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Uses the library's RadiusRelativeLayout type, so the layout element with this id must be that
   * class or a subclass, otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusRelativeLayout layoutChooseAddress;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllNum;

  /**
   * A separate view from tvAllNum, found under its own id tv_all_num1.
   */
  @NonNull
  public final TextView tvAllNum1;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvDanjia;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMeibidi;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumOr;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPrice;

  /**
   * A RadiusTextView, not a plain TextView, so radius-specific calls are available on it without a
   * cast.
   */
  @NonNull
  public final RadiusTextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so a binding can only come from bind, which has already checked every argument for
   * null; the constructor only stores references and checks nothing itself.
   */
  private ActivityCreateOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RoundedImageView ivImg, @NonNull TextView ivJia, @NonNull TextView ivJian,
      @NonNull LinearLayout layoutAddress, @NonNull RelativeLayout layoutBottom,
      @NonNull RadiusRelativeLayout layoutChooseAddress, @NonNull LinearLayout layoutDiscount,
      @NonNull RelativeLayout rlAdd, @NonNull TextView tvAddress, @NonNull TextView tvAllNum,
      @NonNull TextView tvAllNum1, @NonNull TextView tvChooseAddress, @NonNull TextView tvDanjia,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountPrice, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec, @NonNull TextView tvMeibidi,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumOr, @NonNull TextView tvPayMoney, @NonNull TextView tvPrice,
      @NonNull RadiusTextView tvSubmit, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivImg = ivImg;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutChooseAddress = layoutChooseAddress;
    this.layoutDiscount = layoutDiscount;
    this.rlAdd = rlAdd;
    this.tvAddress = tvAddress;
    this.tvAllNum = tvAllNum;
    this.tvAllNum1 = tvAllNum1;
    this.tvChooseAddress = tvChooseAddress;
    this.tvDanjia = tvDanjia;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMeibidi = tvMeibidi;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumOr = tvNumOr;
    this.tvPayMoney = tvPayMoney;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the exact view bind received, already narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build layout params for the root. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    // Attaching by hand instead of passing true to the inflater keeps root as the layout's own top
    // view. With true, inflate would return parent, and bind's RelativeLayout cast and lookups
    // would run against the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and id always holds the id being looked up
   * so the exit path can name it. Example: if the layout lacks tv_freight, the sixteen lookups
   * from iv_choose through tv_discount_price succeed, id becomes R.id.tv_freight, the lookup
   * returns null, and control leaves the block for the throw.
   */
  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the view that failed; assigning it
      // afterwards would report the previous one.
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      TextView ivJia = rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      TextView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_choose_address;
      RadiusRelativeLayout layoutChooseAddress = rootView.findViewById(id);
      if (layoutChooseAddress == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = rootView.findViewById(id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_all_num1;
      TextView tvAllNum1 = rootView.findViewById(id);
      if (tvAllNum1 == null) {
        break missingId;
      }

      id = R.id.tv_choose_address;
      TextView tvChooseAddress = rootView.findViewById(id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_danjia;
      TextView tvDanjia = rootView.findViewById(id);
      if (tvDanjia == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_meibidi;
      TextView tvMeibidi = rootView.findViewById(id);
      if (tvMeibidi == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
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

      id = R.id.tv_num_or;
      TextView tvNumOr = rootView.findViewById(id);
      if (tvNumOr == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RadiusTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityCreateOrderBinding((RelativeLayout) rootView, ivChoose, ivImg, ivJia,
          ivJian, layoutAddress, layoutBottom, layoutChooseAddress, layoutDiscount, rlAdd,
          tvAddress, tvAllNum, tvAllNum1, tvChooseAddress, tvDanjia, tvDiscount, tvDiscountPrice,
          tvFreight, tvGoodsName, tvGoodsSpec, tvMeibidi, tvMobile, tvName, tvNum, tvNumOr,
          tvPayMoney, tvPrice, tvSubmit, tvTotalPrice);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view's id entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods surface this same exception when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
