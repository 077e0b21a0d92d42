/*
 * Binds the fragment_goodsclass layout: a LinearLayout root holding a NoScrollGridView, a
 * SmartRefreshLayout under id refresh1 and a title TextView. Callers inflate through either
 * overload, both ending in bind, or call bind on an existing root. bind finds the three children
 * in the order nsgv_hotgoods, refresh1, tv_goodsclass_title. A returned binding always has all
 * three fields set, because a missing child ends in an exception instead.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView nsgvHotgoods;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final TextView tvGoodsclassTitle;

  private FragmentGoodsclassBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView nsgvHotgoods, @NonNull SmartRefreshLayout refresh1,
      @NonNull TextView tvGoodsclassTitle) {
    this.rootView = rootView;
    this.nsgvHotgoods = nsgvHotgoods;
    this.refresh1 = refresh1;
    this.tvGoodsclassTitle = tvGoodsclassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goodsclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsclassBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the code after the block can name the failed
    // lookup. If refresh1 is absent, for instance, nsgv_hotgoods has already been found, but id
    // holds refresh1 when the break fires.
    missingId: {
      id = R.id.nsgv_hotgoods;
      NoScrollGridView nsgvHotgoods = rootView.findViewById(id);
      if (nsgvHotgoods == null) {
        break missingId;
      }

      id = R.id.refresh1;
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.tv_goodsclass_title;
      TextView tvGoodsclassTitle = rootView.findViewById(id);
      if (tvGoodsclassTitle == null) {
        break missingId;
      }

      return new FragmentGoodsclassBinding((LinearLayout) rootView, nsgvHotgoods, refresh1,
          tvGoodsclassTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
