/*
 * Wraps the settings layout and exposes each of its views as a typed field. The root is a
 * LinearLayout holding TextView and RelativeLayout entries, an ImageView and a RoundedImageView, a
 * LinearLayout row, several TextView labels and three RadiusTextView views. inflate builds
 * R.layout.activity_setup and forwards the result to bind, and bind can also be called on a view
 * tree that was already built. bind looks up each required id in field order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it returns an instance
 * holding final references only.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class ActivitySetupBinding implements ViewBinding {
  /**
   * Returned by getRoot with the return type narrowed to LinearLayout; bind casts its argument to
   * that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAboutUs;

  /**
   * Unlike most btn fields here, this one and btnUserInfo are RelativeLayout containers rather
   * than TextView, so they offer no setText and are handled as view groups.
   */
  @NonNull
  public final RelativeLayout btnAccountManage;

  @NonNull
  public final TextView btnAddressManage;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final TextView btnCommunityNorms;

  @NonNull
  public final RelativeLayout btnUserInfo;

  @NonNull
  public final TextView btnXieyi;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final RadiusTextView tvIsMobile;

  @NonNull
  public final RadiusTextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvRemove;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; the parameter
   * order must match the argument list in bind.
   */
  private ActivitySetupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAboutUs,
      @NonNull RelativeLayout btnAccountManage, @NonNull TextView btnAddressManage,
      @NonNull TextView btnAgreement, @NonNull TextView btnCommunityNorms,
      @NonNull RelativeLayout btnUserInfo, @NonNull TextView btnXieyi, @NonNull ImageView iv1,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout layoutClearCache, @NonNull TextView tv1,
      @NonNull TextView tvCache, @NonNull RadiusTextView tvIsMobile, @NonNull RadiusTextView tvLogout,
      @NonNull TextView tvName, @NonNull RadiusTextView tvRemove) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAccountManage = btnAccountManage;
    this.btnAddressManage = btnAddressManage;
    this.btnAgreement = btnAgreement;
    this.btnCommunityNorms = btnCommunityNorms;
    this.btnUserInfo = btnUserInfo;
    this.btnXieyi = btnXieyi;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.layoutClearCache = layoutClearCache;
    this.tv1 = tv1;
    this.tvCache = tvCache;
    this.tvIsMobile = tvIsMobile;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params; the attach step is
    // done explicitly below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its id before searching and breaks out on null, so after a break id
    // identifies the view that could not be found.
    missingId: {
      id = R.id.btn_about_us;
      TextView btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_account_manage;
      // The declared type must match the type of the view in the layout, or a ClassCastException
      // is thrown instead of the missing-view error.
      RelativeLayout btnAccountManage = rootView.findViewById(id);
      if (btnAccountManage == null) {
        break missingId;
      }

      id = R.id.btn_address_manage;
      TextView btnAddressManage = rootView.findViewById(id);
      if (btnAddressManage == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      TextView btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_community_norms;
      TextView btnCommunityNorms = rootView.findViewById(id);
      if (btnCommunityNorms == null) {
        break missingId;
      }

      id = R.id.btn_user_info;
      RelativeLayout btnUserInfo = rootView.findViewById(id);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = R.id.btn_xieyi;
      TextView btnXieyi = rootView.findViewById(id);
      if (btnXieyi == null) {
        break missingId;
      }

      // Looked up by the id iv1 exactly as spelled; if the layout changes that id, the lookup
      // returns null and bind throws for iv1.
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

      // Typed as a LinearLayout, so the view with this id has to be a LinearLayout or a subclass
      // of it.
      id = R.id.layout_clear_cache;
      LinearLayout layoutClearCache = rootView.findViewById(id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      // tvIsMobile, tvLogout and tvRemove are RadiusTextView, while tvName and tvCache are plain
      // TextView; each local's type follows the class used in the layout.
      id = R.id.tv_is_mobile;
      RadiusTextView tvIsMobile = rootView.findViewById(id);
      if (tvIsMobile == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RadiusTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The last lookup: once it passes, every view in the constructor call below is known to be
      // non-null.
      id = R.id.tv_remove;
      RadiusTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // The argument order mirrors the constructor; several neighbouring parameters share the type
      // TextView, so a swap here would compile and bind the wrong view.
      return new ActivitySetupBinding((LinearLayout) rootView, btnAboutUs, btnAccountManage,
          btnAddressManage, btnAgreement, btnCommunityNorms, btnUserInfo, btnXieyi, iv1, ivHead,
          layoutClearCache, tv1, tvCache, tvIsMobile, tvLogout, tvName, tvRemove);
    }
    // Only reached via a break; the resource name, for example one ending in id/tv_remove, makes
    // the failing view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
