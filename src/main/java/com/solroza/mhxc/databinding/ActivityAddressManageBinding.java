/*
 * Binds activity_address_manage: a LinearLayout root holding a TextView btn_addad, a
 * SmartRefreshLayout refresh and a RecyclerView rv_address_manage. inflate produces the tree, bind
 * resolves the three views in that order, and the private constructor keeps them as final fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solroza.mhxc.R;

/** View binding for activity_address_manage. */
public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddad;

  /**
   * SmartRefreshLayout comes from the com.scwang refresh library. The layout tag must match this
   * type, because findViewById casts to it at the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddressManage;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddad,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvAddressManage) {
    this.rootView = rootView;
    this.btnAddad = btnAddad;
    this.refresh = refresh;
    this.rvAddressManage = rvAddressManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching even when attachToParent is true, then adds the view itself.
    // The parent is still passed so the root's layout_ attributes produce params suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_addad;
      TextView btnAddad = rootView.findViewById(id);
      if (btnAddad == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_address_manage;
      RecyclerView rvAddressManage = rootView.findViewById(id);
      if (rvAddressManage == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast assumes a LinearLayout
      // root and otherwise throws ClassCastException.
      return new ActivityAddressManageBinding((LinearLayout) rootView, btnAddad, refresh,
          rvAddressManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
