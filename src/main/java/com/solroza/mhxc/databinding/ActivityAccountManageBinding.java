/*
 * Binds activity_account_manage. inflate builds the tree, bind finds four TextViews (btn_mobile,
 * btn_qq, btn_wb and btn_wx), and the private constructor stores them beside the LinearLayout
 * root. A binding either holds every view or is never created, because bind throws before
 * construction if any view is missing.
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

/** View binding for activity_account_manage. */
public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMobile;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnWb;

  @NonNull
  public final TextView btnWx;

  private ActivityAccountManageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMobile,
      @NonNull TextView btnQq, @NonNull TextView btnWb, @NonNull TextView btnWx) {
    this.rootView = rootView;
    this.btnMobile = btnMobile;
    this.btnQq = btnQq;
    this.btnWb = btnWb;
    this.btnWx = btnWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the layout_ attributes on the root element are not
    // applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. With btn_qq absent, btn_wb and btn_wx
    // are never searched and the message names btn_qq.
    missingId: {
      id = R.id.btn_mobile;
      TextView btnMobile = rootView.findViewById(id);
      if (btnMobile == null) {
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

      return new ActivityAccountManageBinding((LinearLayout) rootView, btnMobile, btnQq, btnWb,
          btnWx);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the
    // NullPointerException message shows a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
