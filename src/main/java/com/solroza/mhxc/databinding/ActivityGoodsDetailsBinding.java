/*
 * Holds typed references to the views that the goods-details layout must contain, so callers reach
 * them as fields instead of looking each one up. Either inflate overload builds the tree from
 * R.layout.activity_goods_details and hands its root to bind. bind finds each id in turn and calls
 * the private constructor only when all of them are present. A binding therefore either exists
 * with every field set or is never created, because bind throws instead of returning one with a
 * null field. The root must be a RelativeLayout, since bind casts it to that type.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.solroza.mhxc.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding keeps pointing at the same view objects for its whole lifetime.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which returns it with
   * its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled by bind from the id of the same name in snake case, for example
   * appbar from R.id.appbar and btnClear from R.id.btn_clear. Renaming an id in the layout
   * therefore means changing the lookup in bind too.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final FrameLayout containerGoods;

  @NonNull
  public final EditText etSearchs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as RadiusLinearLayout, so the view under R.id.layout_activity must be that class. A
   * plain LinearLayout there would make bind throw ClassCastException.
   */
  @NonNull
  public final RadiusLinearLayout layoutActivity;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBaozhang;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Bound from R.id.layout_bottom1, separately from layoutBottom, so the layout needs both ids on
   * two distinct views.
   */
  @NonNull
  public final RelativeLayout layoutBottom1;

  @NonNull
  public final LinearLayout layoutDowntimer;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSpec;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llJoincar;

  @NonNull
  public final LinearLayout llNewPrice;

  @NonNull
  public final RadiusLinearLayout rllCommont;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAddcar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetaleActivit;

  @NonNull
  public final TextView tvDowntimerEnd;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsdetalsActivity;

  @NonNull
  public final TextView tvGoodsmeibi;

  @NonNull
  public final TextView tvGoodsmeibi2;

  /**
   * tvHour, tvMinute, tvPoint, tvSecond and tvSellOut are RadiusTextView rather than TextView, and
   * the layout must use that class for each of them.
   */
  @NonNull
  public final RadiusTextView tvHour;

  @NonNull
  public final RadiusTextView tvMinute;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPrice2;

  @NonNull
  public final RadiusTextView tvPoint;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final RadiusTextView tvSecond;

  @NonNull
  public final RadiusTextView tvSellOut;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecValues;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYongmeibi;

  /**
   * The only caller is bind, after every lookup has succeeded, so none of the 50 view arguments is
   * null. Many neighbouring parameters share a type. If two were swapped in bind's call, the code
   * would still compile but the fields would point at the wrong views.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConvenientBanner banner, @NonNull ImageView btnClear,
      @NonNull FrameLayout containerGoods, @NonNull EditText etSearchs, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull RadiusLinearLayout layoutActivity, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutBaozhang, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutBottom1, @NonNull LinearLayout layoutDowntimer,
      @NonNull RelativeLayout layoutPrice, @NonNull LinearLayout layoutSpec,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llJoincar,
      @NonNull LinearLayout llNewPrice, @NonNull RadiusLinearLayout rllCommont,
      @NonNull RecyclerView rvComment, @NonNull Toolbar toolbar, @NonNull TextView tvActivity,
      @NonNull TextView tvAddcar, @NonNull TextView tvAddress, @NonNull TextView tvCommentAll,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDetails,
      @NonNull TextView tvDetaleActivit, @NonNull TextView tvDowntimerEnd,
      @NonNull TextView tvFreight, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsdetalsActivity, @NonNull TextView tvGoodsmeibi,
      @NonNull TextView tvGoodsmeibi2, @NonNull RadiusTextView tvHour,
      @NonNull RadiusTextView tvMinute, @NonNull TextView tvNewPrice, @NonNull TextView tvNewPrice2,
      @NonNull RadiusTextView tvPoint, @NonNull TextView tvSalesCount,
      @NonNull RadiusTextView tvSecond, @NonNull RadiusTextView tvSellOut, @NonNull TextView tvService,
      @NonNull TextView tvSpec, @NonNull TextView tvSpecValues, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvYongmeibi) {
    // These are plain assignments, so building a binding changes no view state and has no visible
    // effect on the screen.
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnClear = btnClear;
    this.containerGoods = containerGoods;
    this.etSearchs = etSearchs;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.layoutActivity = layoutActivity;
    this.layoutAddress = layoutAddress;
    this.layoutBaozhang = layoutBaozhang;
    this.layoutBottom = layoutBottom;
    this.layoutBottom1 = layoutBottom1;
    this.layoutDowntimer = layoutDowntimer;
    this.layoutPrice = layoutPrice;
    this.layoutSpec = layoutSpec;
    this.layoutTop = layoutTop;
    this.llBuy = llBuy;
    this.llCollection = llCollection;
    this.llJoincar = llJoincar;
    this.llNewPrice = llNewPrice;
    this.rllCommont = rllCommont;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvAddcar = tvAddcar;
    this.tvAddress = tvAddress;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentCount = tvCommentCount;
    this.tvDetails = tvDetails;
    this.tvDetaleActivit = tvDetaleActivit;
    this.tvDowntimerEnd = tvDowntimerEnd;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsdetalsActivity = tvGoodsdetalsActivity;
    this.tvGoodsmeibi = tvGoodsmeibi;
    this.tvGoodsmeibi2 = tvGoodsmeibi2;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPrice2 = tvNewPrice2;
    this.tvPoint = tvPoint;
    this.tvSalesCount = tvSalesCount;
    this.tvSecond = tvSecond;
    this.tvSellOut = tvSellOut;
    this.tvService = tvService;
    this.tvSpec = tvSpec;
    this.tvSpecValues = tvSpecValues;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYongmeibi = tvYongmeibi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, typed as RelativeLayout by the override's return type.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root are not resolved against any
    // container. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root rather than the
    // parent. parent is still supplied so the root gets LayoutParams generated from it. Attaching
    // happens separately, below.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      // For example, inflate(inflater, container, true) adds the new tree as the last child of
      // container and still returns the binding for the new tree.
      parent.addView(root);
    }
    // When attachToParent is true, the tree is already in parent before bind runs. A missing id
    // then throws, leaving that view attached.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // A labeled block serves as the single failure exit. Each failed lookup breaks out to the
    // shared throw below instead of repeating it at every step.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants. Assigning the result casts it to
      // AppBarLayout, so a view of another type under this id throws ClassCastException instead of
      // being skipped.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. If both banner and btn_clear were
      // missing, only banner would be reported.
      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.container_goods;
      FrameLayout containerGoods = rootView.findViewById(id);
      if (containerGoods == null) {
        break missingId;
      }

      // The field spelling etSearchs comes from the id et_searchs exactly as written.
      id = R.id.et_searchs;
      EditText etSearchs = rootView.findViewById(id);
      if (etSearchs == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      RadiusLinearLayout layoutActivity = rootView.findViewById(id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_baozhang;
      LinearLayout layoutBaozhang = rootView.findViewById(id);
      if (layoutBaozhang == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Views hidden with GONE or INVISIBLE are still found by findViewById. Both bottom layouts
      // must exist in the tree whatever their visibility.
      id = R.id.layout_bottom1;
      RelativeLayout layoutBottom1 = rootView.findViewById(id);
      if (layoutBottom1 == null) {
        break missingId;
      }

      id = R.id.layout_downtimer;
      LinearLayout layoutDowntimer = rootView.findViewById(id);
      if (layoutDowntimer == null) {
        break missingId;
      }

      id = R.id.layout_price;
      RelativeLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_spec;
      LinearLayout layoutSpec = rootView.findViewById(id);
      if (layoutSpec == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_joincar;
      LinearLayout llJoincar = rootView.findViewById(id);
      if (llJoincar == null) {
        break missingId;
      }

      id = R.id.ll_new_price;
      LinearLayout llNewPrice = rootView.findViewById(id);
      if (llNewPrice == null) {
        break missingId;
      }

      id = R.id.rll_commont;
      RadiusLinearLayout rllCommont = rootView.findViewById(id);
      if (rllCommont == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // The type is the androidx Toolbar. A platform android.widget.Toolbar under this id would
      // fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_addcar;
      TextView tvAddcar = rootView.findViewById(id);
      if (tvAddcar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_all;
      TextView tvCommentAll = rootView.findViewById(id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_detale_activit;
      TextView tvDetaleActivit = rootView.findViewById(id);
      if (tvDetaleActivit == null) {
        break missingId;
      }

      id = R.id.tv_downtimer_end;
      TextView tvDowntimerEnd = rootView.findViewById(id);
      if (tvDowntimerEnd == null) {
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

      id = R.id.tv_goodsdetals_activity;
      TextView tvGoodsdetalsActivity = rootView.findViewById(id);
      if (tvGoodsdetalsActivity == null) {
        break missingId;
      }

      id = R.id.tv_goodsmeibi;
      TextView tvGoodsmeibi = rootView.findViewById(id);
      if (tvGoodsmeibi == null) {
        break missingId;
      }

      id = R.id.tv_goodsmeibi2;
      TextView tvGoodsmeibi2 = rootView.findViewById(id);
      if (tvGoodsmeibi2 == null) {
        break missingId;
      }

      // This is the first of the RadiusTextView lookups. A plain TextView under tv_hour,
      // tv_minute, tv_point, tv_second or tv_sell_out would throw ClassCastException at its line.
      id = R.id.tv_hour;
      RadiusTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      RadiusTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_price2;
      TextView tvNewPrice2 = rootView.findViewById(id);
      if (tvNewPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      RadiusTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_sales_count;
      TextView tvSalesCount = rootView.findViewById(id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tv_second;
      RadiusTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      RadiusTextView tvSellOut = rootView.findViewById(id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_values;
      TextView tvSpecValues = rootView.findViewById(id);
      if (tvSpecValues == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 50 views were found.
      id = R.id.tv_yongmeibi;
      TextView tvYongmeibi = rootView.findViewById(id);
      if (tvYongmeibi == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of the wrong type therefore
      // fails with ClassCastException, never with the missing-view message.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, appbar, banner, btnClear,
          containerGoods, etSearchs, ivBack, ivCollect, ivShare, layoutActivity, layoutAddress,
          layoutBaozhang, layoutBottom, layoutBottom1, layoutDowntimer, layoutPrice, layoutSpec,
          layoutTop, llBuy, llCollection, llJoincar, llNewPrice, rllCommont, rvComment, toolbar,
          tvActivity, tvAddcar, tvAddress, tvCommentAll, tvCommentCount, tvDetails, tvDetaleActivit,
          tvDowntimerEnd, tvFreight, tvGoodsName, tvGoodsdetalsActivity, tvGoodsmeibi, tvGoodsmeibi2,
          tvHour, tvMinute, tvNewPrice, tvNewPrice2, tvPoint, tvSalesCount, tvSecond, tvSellOut,
          tvService, tvSpec, tvSpecValues, tvTotalPrice, tvYongmeibi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a fully filled binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
