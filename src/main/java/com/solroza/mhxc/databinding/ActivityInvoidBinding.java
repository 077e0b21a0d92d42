/*
 * Binds the R.layout.activity_invoid layout. The root is a RelativeLayout holding three
 * LinearLayouts, one Button and three TextViews. bind looks these up in declaration order and
 * stops at the first one missing, throwing a NullPointerException that carries that id's resource
 * name. Otherwise it hands all seven to the private constructor. The inflate methods only inflate
 * the layout, optionally attach it to a parent, and delegate to bind.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class ActivityInvoidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtnEq;

  @NonNull
  public final LinearLayout llBtnWx;

  @NonNull
  public final LinearLayout llFriends;

  /**
   * Typed as Button despite its tv prefix; the field type, not the name, fixes what callers can
   * call on it.
   */
  @NonNull
  public final Button tvBtnInvoid;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvLookFriend;

  @NonNull
  public final TextView tvShuoming;

  /**
   * Argument order matches the field order and bind's lookup order, so the two have to change
   * together when a view is added or removed.
   */
  private ActivityInvoidBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtnEq,
      @NonNull LinearLayout llBtnWx, @NonNull LinearLayout llFriends, @NonNull Button tvBtnInvoid,
      @NonNull TextView tvFriends, @NonNull TextView tvLookFriend, @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.llBtnEq = llBtnEq;
    this.llBtnWx = llBtnWx;
    this.llFriends = llFriends;
    this.tvBtnInvoid = tvBtnInvoid;
    this.tvFriends = tvFriends;
    this.tvLookFriend = tvLookFriend;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent is honoured by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoidBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_btn_eq;
      LinearLayout llBtnEq = rootView.findViewById(id);
      if (llBtnEq == null) {
        break missingId;
      }

      id = R.id.ll_btn_wx;
      LinearLayout llBtnWx = rootView.findViewById(id);
      if (llBtnWx == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = rootView.findViewById(id);
      if (llFriends == null) {
        break missingId;
      }

      // Button extends TextView, but a plain TextView with this id would still fail the implicit
      // cast to Button with ClassCastException.
      id = R.id.tv_btn_invoid;
      Button tvBtnInvoid = rootView.findViewById(id);
      if (tvBtnInvoid == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_look_friend;
      TextView tvLookFriend = rootView.findViewById(id);
      if (tvLookFriend == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // All seven views are known to be non-null here, matching the @NonNull contract on the
      // fields.
      return new ActivityInvoidBinding((RelativeLayout) rootView, llBtnEq, llBtnWx, llFriends,
          tvBtnInvoid, tvFriends, tvLookFriend, tvShuoming);
    }
    // The name comes from the root's Resources, so it resolves against the same package the layout
    // was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
