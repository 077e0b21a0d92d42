/*
 * Binds activity_address_edit by resolving seven child views of a LinearLayout root: a confirm
 * TextView, a btn_default LinearLayout, three EditTexts, a Switch s_v and a TextView tv_city.
 * inflate builds the tree and always delegates to bind, which checks each id in turn. bind either
 * returns a fully populated binding or throws.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

/** View binding for activity_address_edit. */
public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Named like a button but typed LinearLayout to match its tag in the layout. Changing that tag
   * means changing this type and its lookup in bind together.
   */
  @NonNull
  public final LinearLayout btnDefault;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * This is the framework android.widget.Switch. The layout tag must be this class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch sV;

  @NonNull
  public final TextView tvCity;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked are non-null.
   */
  private ActivityAddressEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnDefault, @NonNull EditText etAddress, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull Switch sV, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDefault = btnDefault;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.sV = sV;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it holds the failing id. For example,
    // with et_mobile missing, the confirm, default and address checks before it passed, et_name
    // and later views are skipped, and the message names et_mobile.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_default;
      LinearLayout btnDefault = rootView.findViewById(id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.s_v;
      Switch sV = rootView.findViewById(id);
      if (sV == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ActivityAddressEditBinding((LinearLayout) rootView, btnConfirm, btnDefault,
          etAddress, etMobile, etName, sV, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
