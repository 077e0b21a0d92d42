/*
 * Gives typed access to the rv_item_address_manage layout: a LinearLayout root with five TextViews
 * and one ImageView. The inflate overloads route through bind, which looks up the six children by
 * id in field order and builds the binding only once all are found, otherwise throwing with the
 * first missing view's resource name.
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

public final class RvItemAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so a Button, which extends TextView, would also satisfy the lookup in bind.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivChooseDefult;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private RvItemAddressManageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull ImageView ivChooseDefult, @NonNull TextView tvAddress, @NonNull TextView tvDelete,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivChooseDefult = ivChooseDefult;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied when the row is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.rv_item_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAddressManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run btn_edit, iv_choose_defult, tv_address, tv_delete, tv_mobile, tv_name; with
    // tv_mobile and tv_name both missing, the break at tv_mobile leaves id naming tv_mobile, and
    // tv_name is never searched.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_choose_defult;
      ImageView ivChooseDefult = rootView.findViewById(id);
      if (ivChooseDefult == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RvItemAddressManageBinding((LinearLayout) rootView, btnEdit, ivChooseDefult,
          tvAddress, tvDelete, tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
