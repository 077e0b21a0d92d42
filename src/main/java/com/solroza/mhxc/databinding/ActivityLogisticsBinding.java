/*
 * Binds the logistics screen's layout, a LinearLayout root with one RecyclerView and two
 * TextViews. The inflate methods inflate R.layout.activity_logistics and delegate to bind. bind
 * checks rv_logistics, tv_goods_name and tv_order_no in that order. It returns a binding only when
 * all three exist and otherwise throws a NullPointerException naming the first missing id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLogistics, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.rvLogistics = rvLogistics;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent LayoutParams
    // are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since the nullable parent is dereferenced only when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // A null result from any lookup breaks here with id set to that lookup's id, skipping the
    // return.
    missingId: {
      id = R.id.rv_logistics;
      RecyclerView rvLogistics = rootView.findViewById(id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException after
      // all three lookups succeed.
      return new ActivityLogisticsBinding((LinearLayout) rootView, rvLogistics, tvGoodsName,
          tvOrderNo);
    }
    // The resource name of the failed id makes the exception message point at the exact view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
