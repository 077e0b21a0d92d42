/*
 * Binds activity_cash_out_rmb. inflate builds the tree, bind resolves 35 child views of the
 * LinearLayout root by id, and the private constructor stores them as final fields. Six numbered
 * slots each contribute a RelativeLayout rlTixianN, an ImageView ivItemTixianN and the TextViews
 * tvItemTixianN and tvItemYuanN. These are bound as separate fields rather than arrays, so code
 * working on one slot must use the four fields with the same number. The remaining eleven are
 * single views, two of them radius-styled types from com.aries.ui.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/** View binding for activity_cash_out_rmb. */
public final class ActivityCashOutRmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only EditText in the binding; its text is whatever the user typed, and nothing
   * here validates it.
   */
  @NonNull
  public final EditText etZhanghao;

  @NonNull
  public final ImageView ivCashBack;

  /**
   * This is the first of six ImageViews, ivItemTixian1 to 6. Index N lines up with rlTixianN,
   * tvItemTixianN and tvItemYuanN only by naming, because nothing in this class groups them.
   */
  @NonNull
  public final ImageView ivItemTixian1;

  @NonNull
  public final ImageView ivItemTixian2;

  @NonNull
  public final ImageView ivItemTixian3;

  @NonNull
  public final ImageView ivItemTixian4;

  @NonNull
  public final ImageView ivItemTixian5;

  @NonNull
  public final ImageView ivItemTixian6;

  /**
   * ivWeizhi and ivZhifubao are plain ImageViews bound only by id; their images come from the
   * layout or from caller code, not from this class.
   */
  @NonNull
  public final ImageView ivWeizhi;

  @NonNull
  public final ImageView ivZhifubao;

  /**
   * llWeixin and llZhifubao are both LinearLayouts resolved independently, and nothing here makes
   * one exclusive of the other.
   */
  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * rlTixian1 to 6 are RelativeLayouts. Any selection state across them must be kept by the
   * caller, because the binding only holds references.
   */
  @NonNull
  public final RelativeLayout rlTixian1;

  @NonNull
  public final RelativeLayout rlTixian2;

  @NonNull
  public final RelativeLayout rlTixian3;

  @NonNull
  public final RelativeLayout rlTixian4;

  @NonNull
  public final RelativeLayout rlTixian5;

  @NonNull
  public final RelativeLayout rlTixian6;

  /**
   * This type comes from com.aries.ui.view.radius. The layout tag must be RadiusRelativeLayout or
   * a subclass, or the assignment in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final RadiusRelativeLayout rrlPay;

  /**
   * The same rule applies as for rrlPay: this is a RadiusTextView from the same library, so the
   * XML tag decides whether bind can cast it.
   */
  @NonNull
  public final RadiusTextView rtvHistory;

  /**
   * tvAllmeibi is a single TextView outside the numbered slots, and callers set whatever it shows.
   */
  @NonNull
  public final TextView tvAllmeibi;

  @NonNull
  public final TextView tvItemTixian1;

  @NonNull
  public final TextView tvItemTixian2;

  @NonNull
  public final TextView tvItemTixian3;

  @NonNull
  public final TextView tvItemTixian4;

  @NonNull
  public final TextView tvItemTixian5;

  @NonNull
  public final TextView tvItemTixian6;

  /**
   * tvItemYuan1 to 6 are the fourth view of each numbered slot; together with tvItemTixianN they
   * give two TextViews per slot.
   */
  @NonNull
  public final TextView tvItemYuan1;

  @NonNull
  public final TextView tvItemYuan2;

  @NonNull
  public final TextView tvItemYuan3;

  @NonNull
  public final TextView tvItemYuan4;

  @NonNull
  public final TextView tvItemYuan5;

  @NonNull
  public final TextView tvItemYuan6;

  @NonNull
  public final TextView tvZhanghaoType;

  /**
   * The constructor takes thirty-six parameters in the same order as the fields. Because many
   * share a type, swapping two of the same type still compiles, so the call in bind must keep this
   * order.
   */
  private ActivityCashOutRmbBinding(@NonNull LinearLayout rootView, @NonNull EditText etZhanghao,
      @NonNull ImageView ivCashBack, @NonNull ImageView ivItemTixian1,
      @NonNull ImageView ivItemTixian2, @NonNull ImageView ivItemTixian3,
      @NonNull ImageView ivItemTixian4, @NonNull ImageView ivItemTixian5,
      @NonNull ImageView ivItemTixian6, @NonNull ImageView ivWeizhi, @NonNull ImageView ivZhifubao,
      @NonNull LinearLayout llWeixin, @NonNull LinearLayout llZhifubao,
      @NonNull RelativeLayout rlSubmit, @NonNull RelativeLayout rlTixian1,
      @NonNull RelativeLayout rlTixian2, @NonNull RelativeLayout rlTixian3,
      @NonNull RelativeLayout rlTixian4, @NonNull RelativeLayout rlTixian5,
      @NonNull RelativeLayout rlTixian6, @NonNull RadiusRelativeLayout rrlPay,
      @NonNull RadiusTextView rtvHistory, @NonNull TextView tvAllmeibi,
      @NonNull TextView tvItemTixian1, @NonNull TextView tvItemTixian2,
      @NonNull TextView tvItemTixian3, @NonNull TextView tvItemTixian4,
      @NonNull TextView tvItemTixian5, @NonNull TextView tvItemTixian6,
      @NonNull TextView tvItemYuan1, @NonNull TextView tvItemYuan2, @NonNull TextView tvItemYuan3,
      @NonNull TextView tvItemYuan4, @NonNull TextView tvItemYuan5, @NonNull TextView tvItemYuan6,
      @NonNull TextView tvZhanghaoType) {
    this.rootView = rootView;
    this.etZhanghao = etZhanghao;
    this.ivCashBack = ivCashBack;
    this.ivItemTixian1 = ivItemTixian1;
    this.ivItemTixian2 = ivItemTixian2;
    this.ivItemTixian3 = ivItemTixian3;
    this.ivItemTixian4 = ivItemTixian4;
    this.ivItemTixian5 = ivItemTixian5;
    this.ivItemTixian6 = ivItemTixian6;
    this.ivWeizhi = ivWeizhi;
    this.ivZhifubao = ivZhifubao;
    this.llWeixin = llWeixin;
    this.llZhifubao = llZhifubao;
    this.rlSubmit = rlSubmit;
    this.rlTixian1 = rlTixian1;
    this.rlTixian2 = rlTixian2;
    this.rlTixian3 = rlTixian3;
    this.rlTixian4 = rlTixian4;
    this.rlTixian5 = rlTixian5;
    this.rlTixian6 = rlTixian6;
    this.rrlPay = rrlPay;
    this.rtvHistory = rtvHistory;
    this.tvAllmeibi = tvAllmeibi;
    this.tvItemTixian1 = tvItemTixian1;
    this.tvItemTixian2 = tvItemTixian2;
    this.tvItemTixian3 = tvItemTixian3;
    this.tvItemTixian4 = tvItemTixian4;
    this.tvItemTixian5 = tvItemTixian5;
    this.tvItemTixian6 = tvItemTixian6;
    this.tvItemYuan1 = tvItemYuan1;
    this.tvItemYuan2 = tvItemYuan2;
    this.tvItemYuan3 = tvItemYuan3;
    this.tvItemYuan4 = tvItemYuan4;
    this.tvItemYuan5 = tvItemYuan5;
    this.tvItemYuan6 = tvItemYuan6;
    this.tvZhanghaoType = tvZhanghaoType;
  }

  /**
   * This returns the same LinearLayout that bind cast from its argument, so getRoot() and the view
   * passed to bind are one object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_ attributes on the root element are not applied when this
   * overload inflates.
   */
  @NonNull
  public static ActivityCashOutRmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so params fit the parent while adding stays under
    // the explicit check below. Passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_cash_out_rmb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutRmbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still naming that view.
    missingId: {
      // Lookups follow field order and the first null wins. If both et_zhanghao and
      // tv_zhanghao_type are missing, only et_zhanghao is reported.
      id = R.id.et_zhanghao;
      EditText etZhanghao = rootView.findViewById(id);
      if (etZhanghao == null) {
        break missingId;
      }

      id = R.id.iv_cash_back;
      ImageView ivCashBack = rootView.findViewById(id);
      if (ivCashBack == null) {
        break missingId;
      }

      id = R.id.iv_item_tixian1;
      ImageView ivItemTixian1 = rootView.findViewById(id);
      if (ivItemTixian1 == null) {
        break missingId;
      }

      id = R.id.iv_item_tixian2;
      ImageView ivItemTixian2 = rootView.findViewById(id);
      if (ivItemTixian2 == null) {
        break missingId;
      }

      id = R.id.iv_item_tixian3;
      ImageView ivItemTixian3 = rootView.findViewById(id);
      if (ivItemTixian3 == null) {
        break missingId;
      }

      id = R.id.iv_item_tixian4;
      ImageView ivItemTixian4 = rootView.findViewById(id);
      if (ivItemTixian4 == null) {
        break missingId;
      }

      id = R.id.iv_item_tixian5;
      ImageView ivItemTixian5 = rootView.findViewById(id);
      if (ivItemTixian5 == null) {
        break missingId;
      }

      id = R.id.iv_item_tixian6;
      ImageView ivItemTixian6 = rootView.findViewById(id);
      if (ivItemTixian6 == null) {
        break missingId;
      }

      id = R.id.iv_weizhi;
      ImageView ivWeizhi = rootView.findViewById(id);
      if (ivWeizhi == null) {
        break missingId;
      }

      id = R.id.iv_zhifubao;
      ImageView ivZhifubao = rootView.findViewById(id);
      if (ivZhifubao == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_zhifubao;
      LinearLayout llZhifubao = rootView.findViewById(id);
      if (llZhifubao == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      // The six rl_tixian lookups run as a group. A missing rl_tixian4 means rl_tixian1 to 3 were
      // found and nothing after it is searched.
      id = R.id.rl_tixian1;
      RelativeLayout rlTixian1 = rootView.findViewById(id);
      if (rlTixian1 == null) {
        break missingId;
      }

      id = R.id.rl_tixian2;
      RelativeLayout rlTixian2 = rootView.findViewById(id);
      if (rlTixian2 == null) {
        break missingId;
      }

      id = R.id.rl_tixian3;
      RelativeLayout rlTixian3 = rootView.findViewById(id);
      if (rlTixian3 == null) {
        break missingId;
      }

      id = R.id.rl_tixian4;
      RelativeLayout rlTixian4 = rootView.findViewById(id);
      if (rlTixian4 == null) {
        break missingId;
      }

      id = R.id.rl_tixian5;
      RelativeLayout rlTixian5 = rootView.findViewById(id);
      if (rlTixian5 == null) {
        break missingId;
      }

      id = R.id.rl_tixian6;
      RelativeLayout rlTixian6 = rootView.findViewById(id);
      if (rlTixian6 == null) {
        break missingId;
      }

      id = R.id.rrl_pay;
      RadiusRelativeLayout rrlPay = rootView.findViewById(id);
      if (rrlPay == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to RadiusTextView happens at this assignment, and a
      // wrong tag throws here before the null check runs.
      id = R.id.rtv_history;
      RadiusTextView rtvHistory = rootView.findViewById(id);
      if (rtvHistory == null) {
        break missingId;
      }

      id = R.id.tv_allmeibi;
      TextView tvAllmeibi = rootView.findViewById(id);
      if (tvAllmeibi == null) {
        break missingId;
      }

      id = R.id.tv_item_tixian1;
      TextView tvItemTixian1 = rootView.findViewById(id);
      if (tvItemTixian1 == null) {
        break missingId;
      }

      id = R.id.tv_item_tixian2;
      TextView tvItemTixian2 = rootView.findViewById(id);
      if (tvItemTixian2 == null) {
        break missingId;
      }

      id = R.id.tv_item_tixian3;
      TextView tvItemTixian3 = rootView.findViewById(id);
      if (tvItemTixian3 == null) {
        break missingId;
      }

      id = R.id.tv_item_tixian4;
      TextView tvItemTixian4 = rootView.findViewById(id);
      if (tvItemTixian4 == null) {
        break missingId;
      }

      id = R.id.tv_item_tixian5;
      TextView tvItemTixian5 = rootView.findViewById(id);
      if (tvItemTixian5 == null) {
        break missingId;
      }

      id = R.id.tv_item_tixian6;
      TextView tvItemTixian6 = rootView.findViewById(id);
      if (tvItemTixian6 == null) {
        break missingId;
      }

      id = R.id.tv_item_yuan1;
      TextView tvItemYuan1 = rootView.findViewById(id);
      if (tvItemYuan1 == null) {
        break missingId;
      }

      id = R.id.tv_item_yuan2;
      TextView tvItemYuan2 = rootView.findViewById(id);
      if (tvItemYuan2 == null) {
        break missingId;
      }

      id = R.id.tv_item_yuan3;
      TextView tvItemYuan3 = rootView.findViewById(id);
      if (tvItemYuan3 == null) {
        break missingId;
      }

      id = R.id.tv_item_yuan4;
      TextView tvItemYuan4 = rootView.findViewById(id);
      if (tvItemYuan4 == null) {
        break missingId;
      }

      id = R.id.tv_item_yuan5;
      TextView tvItemYuan5 = rootView.findViewById(id);
      if (tvItemYuan5 == null) {
        break missingId;
      }

      id = R.id.tv_item_yuan6;
      TextView tvItemYuan6 = rootView.findViewById(id);
      if (tvItemYuan6 == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all 35 views were found
      // non-null.
      id = R.id.tv_zhanghao_type;
      TextView tvZhanghaoType = rootView.findViewById(id);
      if (tvZhanghaoType == null) {
        break missingId;
      }

      // The views are passed in constructor order. The cast to LinearLayout throws
      // ClassCastException if the layout root is some other type.
      return new ActivityCashOutRmbBinding((LinearLayout) rootView, etZhanghao, ivCashBack,
          ivItemTixian1, ivItemTixian2, ivItemTixian3, ivItemTixian4, ivItemTixian5, ivItemTixian6,
          ivWeizhi, ivZhifubao, llWeixin, llZhifubao, rlSubmit, rlTixian1, rlTixian2, rlTixian3,
          rlTixian4, rlTixian5, rlTixian6, rrlPay, rtvHistory, tvAllmeibi, tvItemTixian1,
          tvItemTixian2, tvItemTixian3, tvItemTixian4, tvItemTixian5, tvItemTixian6, tvItemYuan1,
          tvItemYuan2, tvItemYuan3, tvItemYuan4, tvItemYuan5, tvItemYuan6, tvZhanghaoType);
    }
    // This resolves the failing id to a package:id/entry name, for example one ending in
    // id/tv_item_yuan3 when that view is absent, and throws it as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
