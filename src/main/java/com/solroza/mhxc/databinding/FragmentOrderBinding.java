/*
 * Binds the fragment_order layout: a RelativeLayout root holding a refresh container, a
 * RecyclerView and an included empty-state layout. bind looks up the included part as a plain View
 * and passes it to IncludeEmptyBinding.bind. That nested binding is built before the other two IDs
 * are checked.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View; the included layout's own children are reached through
   * its members.
   */
  @NonNull
  public final IncludeEmptyBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOrder;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEmptyBinding layoutEmpty, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after layout_empty is found. Any exception thrown inside
      // IncludeEmptyBinding.bind leaves this method before refresh or rv_order are searched.
      IncludeEmptyBinding binding_layoutEmpty = IncludeEmptyBinding.bind(layoutEmpty);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      return new FragmentOrderBinding((RelativeLayout) rootView, binding_layoutEmpty, refresh,
          rvOrder);
    }
    // Example: with rv_order absent, id holds R.id.rv_order and the message ends with id/rv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
