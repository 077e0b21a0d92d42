/*
 * Binds the rv_item_order layout, a LinearLayout root, to nineteen child views. These are eight
 * TextViews named btnCancel through btnWakeUp, an ImageView ivImg, a LinearLayout layoutContent
 * and nine further TextViews for the order and goods fields. The three-argument inflate creates
 * the tree and passes its root to bind. bind looks up every child by id in declaration order and
 * builds the binding only if all nineteen are found; the binding stores nothing but the
 * references.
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

/** View binding for rv_item_order. */
public final class RvItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn fields are typed as TextView, so a TextView subclass in the layout still binds, while
   * a view of another type with the same id throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnLogistics;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView btnSaleAfter;

  @NonNull
  public final TextView btnSaleAfterInfo;

  @NonNull
  public final TextView btnWakeUp;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once one is built.
   */
  private RvItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnComment, @NonNull TextView btnLogistics, @NonNull TextView btnPay,
      @NonNull TextView btnReceive, @NonNull TextView btnSaleAfter,
      @NonNull TextView btnSaleAfterInfo, @NonNull TextView btnWakeUp, @NonNull ImageView ivImg,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvDiscount,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvNum, @NonNull TextView tvOrderNo, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnLogistics = btnLogistics;
    this.btnPay = btnPay;
    this.btnReceive = btnReceive;
    this.btnSaleAfter = btnSaleAfter;
    this.btnSaleAfterInfo = btnSaleAfterInfo;
    this.btnWakeUp = btnWakeUp;
    this.ivImg = ivImg;
    this.layoutContent = layoutContent;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is left to addView, which runs only when
    // attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so whichever findViewById returns null leaves its own id for
    // the message after the block.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      TextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_logistics;
      TextView btnLogistics = rootView.findViewById(id);
      if (btnLogistics == null) {
        break missingId;
      }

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
      TextView btnSaleAfter = rootView.findViewById(id);
      if (btnSaleAfter == null) {
        break missingId;
      }

      // btn_sale_after_info is checked after btn_sale_after; if both are missing, only
      // btn_sale_after is reported.
      id = R.id.btn_sale_after_info;
      TextView btnSaleAfterInfo = rootView.findViewById(id);
      if (btnSaleAfterInfo == null) {
        break missingId;
      }

      id = R.id.btn_wake_up;
      TextView btnWakeUp = rootView.findViewById(id);
      if (btnWakeUp == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // layoutContent is the only LinearLayout child bound; a view with this id but of another
      // type fails at this assignment with ClassCastException.
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_total_pay is the last lookup; reaching the return below means all nineteen views were
      // found.
      id = R.id.tv_total_pay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the arguments follow the constructor's
      // parameter order, so adding a field means updating both lists in step.
      return new RvItemOrderBinding((LinearLayout) rootView, btnCancel, btnComment, btnLogistics,
          btnPay, btnReceive, btnSaleAfter, btnSaleAfterInfo, btnWakeUp, ivImg, layoutContent,
          tvDiscount, tvFreight, tvGoodsName, tvGoodsSpec, tvNum, tvOrderNo, tvPrice, tvStatus,
          tvTotalPay);
    }
    // For example, a layout with no tv_freight reaches here after eleven successful lookups and
    // reports tv_freight, skipping the seven lookups after it.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the message prefix plus the resource name and propagates to
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
