/*
 * Binds sixteen child views of the activity_order_cancel layout to final fields. They are a
 * RadiusTextView button, a RadiusEditText, a RoundedImageView, a bottom LinearLayout and twelve
 * TextViews. inflate builds the tree and optionally attaches it before delegating to bind. bind
 * looks up each child by id in a fixed order and throws at the first missing one, so a returned
 * binding has no null field. Compared with the after-sale binding, it has a cancel button and a
 * cause TextView, and it has no apply or copy buttons, image list or discount text.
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
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class ActivityOrderCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView btnCancel;

  /**
   * The editable cause field and tvCause below are distinct views with different ids, and bind
   * requires both.
   */
  @NonNull
  public final RadiusEditText etCause;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * layout_bottom is a LinearLayout here, as in the after-sale layout, but a RelativeLayout in
   * activity_main.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCreateTime;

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
   * Private, so only bind can construct a binding, and only after all sixteen lookups succeed.
   */
  private ActivityOrderCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnCancel, @NonNull RadiusEditText etCause,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvAddress, @NonNull TextView tvCause, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etCause = etCause;
    this.ivImg = ivImg;
    this.layoutBottom = layoutBottom;
    this.tvAddress = tvAddress;
    this.tvCause = tvCause;
    this.tvCreateTime = tvCreateTime;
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
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind to cast; attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing the message names the
      // earliest. For example, lacking both tv_cause and tv_num reports tv_cause.
      id = R.id.btn_cancel;
      RadiusTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_cause;
      RadiusEditText etCause = rootView.findViewById(id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // findViewById is generic, so a view with this id that is not a RoundedImageView throws
      // ClassCastException here rather than taking the missing-id path.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityOrderCancelBinding((RelativeLayout) rootView, btnCancel, etCause, ivImg,
          layoutBottom, tvAddress, tvCause, tvCreateTime, tvFreight, tvGoodsName, tvGoodsSpec,
          tvMobile, tvName, tvNum, tvOrderNo, tvPrice, tvTotalPay);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
