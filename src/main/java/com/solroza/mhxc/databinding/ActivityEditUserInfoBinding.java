/*
 * Gives typed access to the 16 child views of the activity_edit_user_info layout, whose root is a
 * NestedScrollView. Both inflate methods build the view tree and pass the root to bind. bind looks
 * up each child by id in field order and calls the private constructor only when all are present.
 * The first missing id stops the lookups and is named in a NullPointerException. Several
 * btn-prefixed fields are layouts or a TextView rather than buttons, so their types come from the
 * layout elements, not from the names.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

/**
 * Every public field is final and set once from bind, so a binding always refers to the same
 * views.
 */
public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * The layout's top view, typed as NestedScrollView because bind casts it to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a TextView, so the element with id btn_address_manage must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAddressManage;

  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final LinearLayout btnCity;

  /**
   * The only btn-prefixed field typed as RelativeLayout. The others are LinearLayouts, apart from
   * btnAddressManage.
   */
  @NonNull
  public final RelativeLayout btnHead;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final LinearLayout btnNickname;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final ImageView iv1;

  /**
   * Uses the app's own RoundedImageView class, so the element with id iv_head must be that class
   * or a subclass.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so instances come only from bind, after every view has been found non-null; it stores
   * references without further checks.
   */
  private ActivityEditUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnAddressManage, @NonNull LinearLayout btnBirthday,
      @NonNull LinearLayout btnCity, @NonNull RelativeLayout btnHead, @NonNull LinearLayout btnInfo,
      @NonNull LinearLayout btnNickname, @NonNull LinearLayout btnSex, @NonNull ImageView iv1,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout layoutCompany,
      @NonNull TextView tvBirthday, @NonNull TextView tvCity, @NonNull TextView tvCompany,
      @NonNull TextView tvInfo, @NonNull TextView tvNickname, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnAddressManage = btnAddressManage;
    this.btnBirthday = btnBirthday;
    this.btnCity = btnCity;
    this.btnHead = btnHead;
    this.btnInfo = btnInfo;
    this.btnNickname = btnNickname;
    this.btnSex = btnSex;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.layoutCompany = layoutCompany;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  /**
   * Returns the same view bind received, already narrowed to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view; true would return
    // parent and break bind's cast. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first so a break reports the view that failed. Example: if iv_head is
   * absent, the eight lookups from btn_address_manage through iv1 succeed, id becomes
   * R.id.iv_head, findViewById returns null, and control jumps to the throw.
   */
  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_address_manage;
      TextView btnAddressManage = rootView.findViewById(id);
      if (btnAddressManage == null) {
        break missingId;
      }

      id = R.id.btn_birthday;
      LinearLayout btnBirthday = rootView.findViewById(id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_city;
      LinearLayout btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_head;
      RelativeLayout btnHead = rootView.findViewById(id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.btn_info;
      LinearLayout btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_nickname;
      LinearLayout btnNickname = rootView.findViewById(id);
      if (btnNickname == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      LinearLayout btnSex = rootView.findViewById(id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned non-null. The cast throws ClassCastException if
      // the top view is not a NestedScrollView.
      return new ActivityEditUserInfoBinding((NestedScrollView) rootView, btnAddressManage,
          btnBirthday, btnCity, btnHead, btnInfo, btnNickname, btnSex, iv1, ivHead, layoutCompany,
          tvBirthday, tvCity, tvCompany, tvInfo, tvNickname, tvSex);
    }
    // Converts the int id to its package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
