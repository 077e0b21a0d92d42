/*
 * Binds eighteen child views of the activity_order_apply_sale_after layout to final fields. They
 * are two RadiusTextView buttons, a RadiusEditText, a RoundedImageView, a RecyclerView, a bottom
 * LinearLayout and twelve TextViews. The two inflate overloads produce the view tree and pass its
 * root to bind. bind checks each child by id in a fixed order and throws naming the first missing
 * one. Otherwise it hands all eighteen views to the private constructor, so every field of a
 * returned binding is non-null. The binding only holds references; filling the text views and
 * reading the edit field are left to its callers.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class ActivityOrderApplySaleAfterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnApply;

  @NonNull
  public final RadiusTextView btnCopy;

  /**
   * Only the view reference is held; its typed text is read by whichever code uses the binding.
   */
  @NonNull
  public final RadiusEditText etCause;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * In this layout layout_bottom is a LinearLayout, while in activity_main the same id is a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Bound but not configured here: it displays nothing until a caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Private so that bind, after its null checks, is the only way to obtain an instance.
   */
  private ActivityOrderApplySaleAfterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnApply, @NonNull RadiusTextView btnCopy,
      @NonNull RadiusEditText etCause, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView rvImg, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDiscount, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCopy = btnCopy;
    this.etCause = etCause;
    this.ivImg = ivImg;
    this.layoutBottom = layoutBottom;
    this.rvImg = rvImg;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderApplySaleAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderApplySaleAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind then casts; any
    // attaching happens next, by hand.
    View root = inflater.inflate(R.layout.activity_order_apply_sale_after, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderApplySaleAfterBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are missing. For
      // example, a tree lacking both et_cause and tv_price reports et_cause.
      id = R.id.btn_apply;
      RadiusTextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      RadiusTextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.et_cause;
      RadiusEditText etCause = rootView.findViewById(id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // findViewById is generic, so a non-LinearLayout view with this id throws ClassCastException
      // here rather than breaking out as missing.
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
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

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout.
      return new ActivityOrderApplySaleAfterBinding((RelativeLayout) rootView, btnApply, btnCopy,
          etCause, ivImg, layoutBottom, rvImg, tvAddress, tvCreateTime, tvDiscount, tvFreight,
          tvGoodsName, tvGoodsSpec, tvMobile, tvName, tvNum, tvOrderNo, tvPrice, tvTotalPay);
    }
    // The id variable still holds the lookup that failed, and getResourceName turns it into a name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
