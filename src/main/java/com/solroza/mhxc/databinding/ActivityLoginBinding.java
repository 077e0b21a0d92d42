/*
 * Binds the login screen's layout, whose root is a NestedScrollView holding thirteen views. They
 * are five TextViews named as buttons, three EditTexts, three ImageViews, a LinearLayout and a
 * TextView. Either inflate method inflates R.layout.activity_login and calls bind. bind checks
 * each id in declaration order and builds the binding only when all are present. The first missing
 * id ends in a NullPointerException carrying its resource name.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scroll container itself; the layout's root
   * must be that class for bind's cast to succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The btn fields are TextView, not Button, so only TextView methods are available on them
   * without a cast.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnWb;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVc;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout layoutChoose;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Typed ImageView although its name starts with tv; the lookup in bind uses the same type.
   */
  @NonNull
  public final ImageView tvCodeRe;

  /**
   * Fourteen parameters in the same order bind passes them; reordering only here would silently
   * swap views of the same type.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnLogin, @NonNull TextView btnQq, @NonNull TextView btnWb,
      @NonNull TextView btnWx, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull EditText etVc, @NonNull ImageView ivChoose, @NonNull ImageView ivCode,
      @NonNull LinearLayout layoutChoose, @NonNull TextView tvAgreement,
      @NonNull ImageView tvCodeRe) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnQq = btnQq;
    this.btnWb = btnWb;
    this.btnWx = btnWx;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etVc = etVc;
    this.ivChoose = ivChoose;
    this.ivCode = ivCode;
    this.layoutChoose = layoutChoose;
    this.tvAgreement = tvAgreement;
    this.tvCodeRe = tvCodeRe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root suitable LayoutParams; the add itself happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if et_code and iv_code are both missing, only
      // et_code is named, since it is checked first.
      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      TextView btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wb;
      TextView btnWb = rootView.findViewById(id);
      if (btnWb == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_vc;
      EditText etVc = rootView.findViewById(id);
      if (etVc == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      LinearLayout layoutChoose = rootView.findViewById(id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code_re;
      // A view with id tv_code_re that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView tvCodeRe = rootView.findViewById(id);
      if (tvCodeRe == null) {
        break missingId;
      }

      // All thirteen lookups passed; the cast then throws if the root is not a NestedScrollView.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnGetCode, btnLogin, btnQq,
          btnWb, btnWx, etCode, etMobile, etVc, ivChoose, ivCode, layoutChoose, tvAgreement,
          tvCodeRe);
    }
    // Uses the root's Resources to name the id; an id these resources do not know throws
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
