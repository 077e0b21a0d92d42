/*
 * Wraps the order details layout and hands each of its views to callers as a typed field. The root
 * is a RelativeLayout that contains a NestedScrollView, a back icon, status, address, goods and
 * price labels, refund views and several action views. inflate builds
 * R.layout.activity_order_details and hands the result to bind, and bind can also be called
 * directly on a view tree already built from that layout. bind walks the required ids in a fixed
 * order, stops at the first one it cannot find and throws; otherwise it passes every found view to
 * the private constructor. An instance keeps no state beyond these final references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast; bind casts the view it is given to this class, so a layout with another
   * root class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types differ among the action views: btnCancel, btnCopy, btnLogistics, btnSaleAfter and
   * btnTuikuan are RadiusTextView, while btnComment, btnPay, btnReceive and btnWakeUp are plain
   * TextView. Each type has to match the view class in the layout, because findViewById's result
   * is cast to the local variable's type.
   */
  @NonNull
  public final RadiusTextView btnCancel;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final RadiusTextView btnCopy;

  @NonNull
  public final RadiusTextView btnLogistics;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final RadiusTextView btnSaleAfter;

  @NonNull
  public final RadiusTextView btnTuikuan;

  @NonNull
  public final TextView btnWakeUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llSetgoods;

  @NonNull
  public final RecyclerView rvRefund;

  /**
   * A child of the root, not the root itself; bind finds it by id like every other field, so it is
   * non-null once an instance exists.
   */
  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvReName;

  @NonNull
  public final TextView tvRefundCause;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null; the parameter order must match the call at the end of bind.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView btnCancel, @NonNull TextView btnComment, @NonNull RadiusTextView btnCopy,
      @NonNull RadiusTextView btnLogistics, @NonNull TextView btnPay, @NonNull TextView btnReceive,
      @NonNull RadiusTextView btnSaleAfter, @NonNull RadiusTextView btnTuikuan,
      @NonNull TextView btnWakeUp, @NonNull ImageView ivBack, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutRefund,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llSetgoods,
      @NonNull RecyclerView rvRefund, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull TextView tvCreateTime, @NonNull TextView tvDiscount,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvReName,
      @NonNull TextView tvRefundCause, @NonNull TextView tvRefundType, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusInfo, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnCopy = btnCopy;
    this.btnLogistics = btnLogistics;
    this.btnPay = btnPay;
    this.btnReceive = btnReceive;
    this.btnSaleAfter = btnSaleAfter;
    this.btnTuikuan = btnTuikuan;
    this.btnWakeUp = btnWakeUp;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.layoutBottom = layoutBottom;
    this.layoutRefund = layoutRefund;
    this.layoutTop = layoutTop;
    this.llSetgoods = llSetgoods;
    this.rvRefund = rvRefund;
    this.scrollView = scrollView;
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
    this.tvReName = tvReName;
    this.tvRefundCause = tvRefundCause;
    this.tvRefundType = tvRefundType;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached, with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate fitting layout params; attaching is done separately
    // below, and not by the inflater.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; with
    // false, the caller decides where the root goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: a break skips the
    // constructor call and falls through to the exception below.
    missingId: {
      // Lookups follow the field order, so if both btn_cancel and tv_total_pay are absent, the
      // exception names btn_cancel and the later lookups never run.
      id = R.id.btn_cancel;
      RadiusTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      TextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      RadiusTextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_logistics;
      RadiusTextView btnLogistics = rootView.findViewById(id);
      if (btnLogistics == null) {
        break missingId;
      }

      // Example: if btn_pay is absent, id still holds R.id.btn_pay when the break runs, and the
      // message ends with id/btn_pay.
      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      TextView btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_sale_after;
      RadiusTextView btnSaleAfter = rootView.findViewById(id);
      if (btnSaleAfter == null) {
        break missingId;
      }

      id = R.id.btn_tuikuan;
      RadiusTextView btnTuikuan = rootView.findViewById(id);
      if (btnTuikuan == null) {
        break missingId;
      }

      id = R.id.btn_wake_up;
      TextView btnWakeUp = rootView.findViewById(id);
      if (btnWakeUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      LinearLayout layoutRefund = rootView.findViewById(id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_setgoods;
      LinearLayout llSetgoods = rootView.findViewById(id);
      if (llSetgoods == null) {
        break missingId;
      }

      id = R.id.rv_refund;
      RecyclerView rvRefund = rootView.findViewById(id);
      if (rvRefund == null) {
        break missingId;
      }

      // This id is spelled scrollView rather than in the snake case of the ids around it, so the
      // constant has to match that exact spelling in the layout.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // findViewById searches the whole tree under the root, so views nested inside the scroll
      // view or inside a LinearLayout are still found by this call.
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

      id = R.id.tv_re_name;
      TextView tvReName = rootView.findViewById(id);
      if (tvReName == null) {
        break missingId;
      }

      // The refund labels are required like every other view, so the layout must contain them even
      // on screens where they stay hidden.
      id = R.id.tv_refund_cause;
      TextView tvRefundCause = rootView.findViewById(id);
      if (tvRefundCause == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = rootView.findViewById(id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = rootView.findViewById(id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      // The last required view: getting past this check means every lookup above succeeded and
      // every local is non-null.
      id = R.id.tv_total_pay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; since many of them share the type
      // TextView, swapping two would still compile and would bind the wrong labels.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, btnCancel, btnComment,
          btnCopy, btnLogistics, btnPay, btnReceive, btnSaleAfter, btnTuikuan, btnWakeUp, ivBack,
          ivImg, layoutBottom, layoutRefund, layoutTop, llSetgoods, rvRefund, scrollView, tvAddress,
          tvCreateTime, tvDiscount, tvFreight, tvGoodsName, tvGoodsSpec, tvMobile, tvName, tvNum,
          tvOrderNo, tvPrice, tvReName, tvRefundCause, tvRefundType, tvStatus, tvStatusInfo,
          tvTotalPay);
    }
    // Reached only through a break, with id naming the missing view; getResourceName converts it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so an inflate call on a layout lacking any required view fails before any
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
