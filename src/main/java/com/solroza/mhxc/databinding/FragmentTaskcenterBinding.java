/*
 * Binds the views of the fragment_taskcenter layout, whose root is a RelativeLayout, to final
 * fields. The private constructor is reached only through bind, which inflate calls after building
 * the tree from the layout. bind looks up eighteen children by id, in the order the fields are
 * declared, and stops at the first missing one with an exception that names it. The layoutTop
 * field is taken from the root itself rather than looked up, so a returned instance has all
 * nineteen view fields set.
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

import com.solroza.mhxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaskcenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJkf;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final RelativeLayout jkf;

  /**
   * Set to the root view instead of being found by id, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llTaskItem1;

  @NonNull
  public final LinearLayout llTaskItem2;

  @NonNull
  public final LinearLayout llTeskmeibi;

  @NonNull
  public final LinearLayout llTeskmoney;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout sldjskldjk;

  @NonNull
  public final TextView tvBaoxiangcishu;

  @NonNull
  public final TextView tvTaskGet;

  @NonNull
  public final TextView tvTaskGo;

  @NonNull
  public final TextView tvTaskMeibi;

  @NonNull
  public final TextView tvTaskMingxi;

  @NonNull
  public final TextView tvTaskRmb;

  /**
   * Declared as a plain View, so bind accepts any view class carrying the view_ss id, and no cast
   * can fail for it.
   */
  @NonNull
  public final View viewSs;

  /**
   * Called only from bind with references already checked for null; it stores them unchanged.
   */
  private FragmentTaskcenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJkf,
      @NonNull ImageView ivWenhao, @NonNull RelativeLayout jkf, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llKefu, @NonNull LinearLayout llTaskItem1,
      @NonNull LinearLayout llTaskItem2, @NonNull LinearLayout llTeskmeibi,
      @NonNull LinearLayout llTeskmoney, @NonNull SmartRefreshLayout refresh1,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout sldjskldjk,
      @NonNull TextView tvBaoxiangcishu, @NonNull TextView tvTaskGet, @NonNull TextView tvTaskGo,
      @NonNull TextView tvTaskMeibi, @NonNull TextView tvTaskMingxi, @NonNull TextView tvTaskRmb,
      @NonNull View viewSs) {
    this.rootView = rootView;
    this.ivJkf = ivJkf;
    this.ivWenhao = ivWenhao;
    this.jkf = jkf;
    this.layoutTop = layoutTop;
    this.llKefu = llKefu;
    this.llTaskItem1 = llTaskItem1;
    this.llTaskItem2 = llTaskItem2;
    this.llTeskmeibi = llTeskmeibi;
    this.llTeskmoney = llTeskmoney;
    this.refresh1 = refresh1;
    this.rlTop = rlTop;
    this.sldjskldjk = sldjskldjk;
    this.tvBaoxiangcishu = tvBaoxiangcishu;
    this.tvTaskGet = tvTaskGet;
    this.tvTaskGo = tvTaskGo;
    this.tvTaskMeibi = tvTaskMeibi;
    this.tvTaskMingxi = tvTaskMingxi;
    this.tvTaskRmb = tvTaskRmb;
    this.viewSs = viewSs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would otherwise return the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_taskcenter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // When the root was attached above, it remains in the parent even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskcenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failed lookup. For
    // example, if ll_task_item2 is absent, the first five lookups succeed and the message names
    // ll_task_item2.
    missingId: {
      id = R.id.iv_jkf;
      ImageView ivJkf = rootView.findViewById(id);
      if (ivJkf == null) {
        break missingId;
      }

      id = R.id.iv_wenhao;
      ImageView ivWenhao = rootView.findViewById(id);
      if (ivWenhao == null) {
        break missingId;
      }

      id = R.id.jkf;
      RelativeLayout jkf = rootView.findViewById(id);
      if (jkf == null) {
        break missingId;
      }

      // Taking layoutTop from the root leaves id at the jkf value, which is harmless because no
      // null check follows. A root of another class throws ClassCastException here.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_task_item1;
      LinearLayout llTaskItem1 = rootView.findViewById(id);
      if (llTaskItem1 == null) {
        break missingId;
      }

      id = R.id.ll_task_item2;
      LinearLayout llTaskItem2 = rootView.findViewById(id);
      if (llTaskItem2 == null) {
        break missingId;
      }

      id = R.id.ll_teskmeibi;
      LinearLayout llTeskmeibi = rootView.findViewById(id);
      if (llTeskmeibi == null) {
        break missingId;
      }

      id = R.id.ll_teskmoney;
      LinearLayout llTeskmoney = rootView.findViewById(id);
      if (llTeskmoney == null) {
        break missingId;
      }

      id = R.id.refresh1;
      // If several descendants share this id, findViewById returns the first one its depth-first
      // search reaches.
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sldjskldjk;
      LinearLayout sldjskldjk = rootView.findViewById(id);
      if (sldjskldjk == null) {
        break missingId;
      }

      id = R.id.tv_baoxiangcishu;
      TextView tvBaoxiangcishu = rootView.findViewById(id);
      if (tvBaoxiangcishu == null) {
        break missingId;
      }

      id = R.id.tv_task_get;
      TextView tvTaskGet = rootView.findViewById(id);
      if (tvTaskGet == null) {
        break missingId;
      }

      id = R.id.tv_task_go;
      TextView tvTaskGo = rootView.findViewById(id);
      if (tvTaskGo == null) {
        break missingId;
      }

      id = R.id.tv_task_meibi;
      TextView tvTaskMeibi = rootView.findViewById(id);
      if (tvTaskMeibi == null) {
        break missingId;
      }

      id = R.id.tv_task_mingxi;
      TextView tvTaskMingxi = rootView.findViewById(id);
      if (tvTaskMingxi == null) {
        break missingId;
      }

      id = R.id.tv_task_rmb;
      TextView tvTaskRmb = rootView.findViewById(id);
      if (tvTaskRmb == null) {
        break missingId;
      }

      id = R.id.view_ss;
      View viewSs = rootView.findViewById(id);
      if (viewSs == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast matches the one used for
      // layoutTop.
      return new FragmentTaskcenterBinding((RelativeLayout) rootView, ivJkf, ivWenhao, jkf,
          layoutTop, llKefu, llTaskItem1, llTaskItem2, llTeskmeibi, llTeskmoney, refresh1, rlTop,
          sldjskldjk, tvBaoxiangcishu, tvTaskGet, tvTaskGo, tvTaskMeibi, tvTaskMingxi, tvTaskRmb,
          viewSs);
    }
    // Turns the failed numeric id into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
