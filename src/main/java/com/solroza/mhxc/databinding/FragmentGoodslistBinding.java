/*
 * Wraps the fragment_goodslist layout, whose RelativeLayout root contains in its tree a
 * RelativeLayout under layout_title, two ImageViews, three TextViews, two NoScrollGridViews and a
 * SmartRefreshLayout. The inflate overloads create the tree and pass it to bind. bind checks all
 * nine ids in a fixed order and returns a holder only when every one resolves. getRoot gives back
 * the same root the holder was built from.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibtnBaseLeftWeb;

  @NonNull
  public final ImageView ibtnBaseRight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final NoScrollGridView nsgvClass;

  @NonNull
  public final NoScrollGridView nsgvHotgoods1;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final TextView tvBaseLeftWeb;

  @NonNull
  public final TextView tvBaseRight;

  @NonNull
  public final TextView tvBaseTitleWeb;

  private FragmentGoodslistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ibtnBaseLeftWeb, @NonNull ImageView ibtnBaseRight,
      @NonNull RelativeLayout layoutTitle, @NonNull NoScrollGridView nsgvClass,
      @NonNull NoScrollGridView nsgvHotgoods1, @NonNull SmartRefreshLayout refresh1,
      @NonNull TextView tvBaseLeftWeb, @NonNull TextView tvBaseRight,
      @NonNull TextView tvBaseTitleWeb) {
    this.rootView = rootView;
    this.ibtnBaseLeftWeb = ibtnBaseLeftWeb;
    this.ibtnBaseRight = ibtnBaseRight;
    this.layoutTitle = layoutTitle;
    this.nsgvClass = nsgvClass;
    this.nsgvHotgoods1 = nsgvHotgoods1;
    this.refresh1 = refresh1;
    this.tvBaseLeftWeb = tvBaseLeftWeb;
    this.tvBaseRight = tvBaseRight;
    this.tvBaseTitleWeb = tvBaseTitleWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params can be built from it.
    // Attaching is left to the addView call, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodslistBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and each one overwrites id first. On the first null, the
    // break leaves id set to that view and the views already found are discarded. For example, if
    // the first three views exist but nsgv_class does not, id is R.id.nsgv_class.
    missingId: {
      id = R.id.ibtn_base_left_web;
      ImageView ibtnBaseLeftWeb = rootView.findViewById(id);
      if (ibtnBaseLeftWeb == null) {
        break missingId;
      }

      id = R.id.ibtn_base_right;
      ImageView ibtnBaseRight = rootView.findViewById(id);
      if (ibtnBaseRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nsgv_class;
      NoScrollGridView nsgvClass = rootView.findViewById(id);
      if (nsgvClass == null) {
        break missingId;
      }

      id = R.id.nsgv_hotgoods1;
      NoScrollGridView nsgvHotgoods1 = rootView.findViewById(id);
      if (nsgvHotgoods1 == null) {
        break missingId;
      }

      id = R.id.refresh1;
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.tv_base_left_web;
      TextView tvBaseLeftWeb = rootView.findViewById(id);
      if (tvBaseLeftWeb == null) {
        break missingId;
      }

      id = R.id.tv_base_right;
      TextView tvBaseRight = rootView.findViewById(id);
      if (tvBaseRight == null) {
        break missingId;
      }

      id = R.id.tv_base_title_web;
      TextView tvBaseTitleWeb = rootView.findViewById(id);
      if (tvBaseTitleWeb == null) {
        break missingId;
      }

      return new FragmentGoodslistBinding((RelativeLayout) rootView, ibtnBaseLeftWeb, ibtnBaseRight,
          layoutTitle, nsgvClass, nsgvHotgoods1, refresh1, tvBaseLeftWeb, tvBaseRight,
          tvBaseTitleWeb);
    }
    // Reached only through a break. getResourceName converts id into its resource name for the
    // message, and the NullPointerException leaves the caller without a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
