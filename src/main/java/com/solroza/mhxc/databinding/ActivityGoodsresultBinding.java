/*
 * Binds the goods-result screen's layout to typed view references. Either inflate method inflates
 * R.layout.activity_goodsresult and passes the root to bind. bind looks up sixteen views by id
 * and, only if all are found, hands them to the private constructor. The constructor stores them
 * in final fields, so a binding either exists whole or is never returned, and callers reach the
 * views through those fields and getRoot.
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

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsresultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivJiage;

  @NonNull
  public final ImageView ivXiaoliang;

  @NonNull
  public final ImageView ivZonghe;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llLll;

  @NonNull
  public final NoScrollGridView nsgvHogoods;

  @NonNull
  public final SmartRefreshLayout refreshs;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlChoose1;

  @NonNull
  public final LinearLayout rlChoose2;

  @NonNull
  public final LinearLayout rlChoose3;

  @NonNull
  public final TextView tvInclu;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvXiaoliang;

  @NonNull
  public final TextView tvZonghe;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed bind's null
   * check before it is stored.
   */
  private ActivityGoodsresultBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivJiage, @NonNull ImageView ivXiaoliang, @NonNull ImageView ivZonghe,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout llLll,
      @NonNull NoScrollGridView nsgvHogoods, @NonNull SmartRefreshLayout refreshs,
      @NonNull RelativeLayout rlBack, @NonNull LinearLayout rlChoose1,
      @NonNull LinearLayout rlChoose2, @NonNull LinearLayout rlChoose3, @NonNull TextView tvInclu,
      @NonNull TextView tvJiage, @NonNull TextView tvXiaoliang, @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivJiage = ivJiage;
    this.ivXiaoliang = ivXiaoliang;
    this.ivZonghe = ivZonghe;
    this.layoutEmpty = layoutEmpty;
    this.llLll = llLll;
    this.nsgvHogoods = nsgvHogoods;
    this.refreshs = refreshs;
    this.rlBack = rlBack;
    this.rlChoose1 = rlChoose1;
    this.rlChoose2 = rlChoose2;
    this.rlChoose3 = rlChoose3;
    this.tvInclu = tvInclu;
    this.tvJiage = tvJiage;
    this.tvXiaoliang = tvXiaoliang;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the root's own
   * layout_ attributes are not applied until something else adds it to a parent.
   */
  @NonNull
  public static ActivityGoodsresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that suit
    // parent while leaving the add to the next step. parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_goodsresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent under attachToParent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsresultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Every failed lookup breaks out of this block with id still holding that view's id. The code
    // after the block is reached only through such a break, since a full run returns from inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // ever reported. For example, if both iv_jiage and tv_zonghe are absent, the message names
      // iv_jiage alone.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_jiage;
      ImageView ivJiage = rootView.findViewById(id);
      if (ivJiage == null) {
        break missingId;
      }

      id = R.id.iv_xiaoliang;
      ImageView ivXiaoliang = rootView.findViewById(id);
      if (ivXiaoliang == null) {
        break missingId;
      }

      id = R.id.iv_zonghe;
      ImageView ivZonghe = rootView.findViewById(id);
      if (ivZonghe == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.ll_lll;
      LinearLayout llLll = rootView.findViewById(id);
      if (llLll == null) {
        break missingId;
      }

      id = R.id.nsgv_hogoods;
      // findViewById infers its type from the assignment, so a view with this id that is not a
      // NoScrollGridView throws ClassCastException here rather than breaking out.
      NoScrollGridView nsgvHogoods = rootView.findViewById(id);
      if (nsgvHogoods == null) {
        break missingId;
      }

      id = R.id.refreshs;
      SmartRefreshLayout refreshs = rootView.findViewById(id);
      if (refreshs == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_choose1;
      LinearLayout rlChoose1 = rootView.findViewById(id);
      if (rlChoose1 == null) {
        break missingId;
      }

      id = R.id.rl_choose2;
      LinearLayout rlChoose2 = rootView.findViewById(id);
      if (rlChoose2 == null) {
        break missingId;
      }

      id = R.id.rl_choose3;
      LinearLayout rlChoose3 = rootView.findViewById(id);
      if (rlChoose3 == null) {
        break missingId;
      }

      id = R.id.tv_inclu;
      TextView tvInclu = rootView.findViewById(id);
      if (tvInclu == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = rootView.findViewById(id);
      if (tvJiage == null) {
        break missingId;
      }

      id = R.id.tv_xiaoliang;
      TextView tvXiaoliang = rootView.findViewById(id);
      if (tvXiaoliang == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = rootView.findViewById(id);
      if (tvZonghe == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // even after all sixteen lookups have succeeded.
      return new ActivityGoodsresultBinding((RelativeLayout) rootView, etSearch, ivJiage,
          ivXiaoliang, ivZonghe, layoutEmpty, llLll, nsgvHogoods, refreshs, rlBack, rlChoose1,
          rlChoose2, rlChoose3, tvInclu, tvJiage, tvXiaoliang, tvZonghe);
    }
    // getResourceName gives the full package:type/entry name of the id for the message, and itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
