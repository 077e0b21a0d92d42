/*
 * Gives typed, non-null access to the views of the activity_lookfriends layout: a root
 * LinearLayout and five child views. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by id and throws at the first one it cannot find; when
 * all are found it passes them to the private constructor. Because bind is the only caller of that
 * constructor, every public field of a returned object refers to a view found under the root.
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
import com.solroza.mhxc.weight.YouHuiSingleLayoutListView;

public final class ActivityLookfriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKjs;

  @NonNull
  public final YouHuiSingleLayoutListView rvMsg;

  @NonNull
  public final TextView tvMyFriendsNum;

  @NonNull
  public final TextView tvMyFriendsShouy;

  @NonNull
  public final TextView tvMyFriendsZaitu;

  private ActivityLookfriendsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKjs,
      @NonNull YouHuiSingleLayoutListView rvMsg, @NonNull TextView tvMyFriendsNum,
      @NonNull TextView tvMyFriendsShouy, @NonNull TextView tvMyFriendsZaitu) {
    this.rootView = rootView;
    this.llKjs = llKjs;
    this.rvMsg = rvMsg;
    this.tvMyFriendsNum = tvMyFriendsNum;
    this.tvMyFriendsShouy = tvMyFriendsShouy;
    this.tvMyFriendsZaitu = tvMyFriendsZaitu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than the
    // parent, and attaching is done by hand below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_lookfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookfriendsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_kjs;
      LinearLayout llKjs = rootView.findViewById(id);
      if (llKjs == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      YouHuiSingleLayoutListView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_my_friends_num;
      TextView tvMyFriendsNum = rootView.findViewById(id);
      if (tvMyFriendsNum == null) {
        break missingId;
      }

      id = R.id.tv_my_friends_shouy;
      TextView tvMyFriendsShouy = rootView.findViewById(id);
      if (tvMyFriendsShouy == null) {
        break missingId;
      }

      id = R.id.tv_my_friends_zaitu;
      TextView tvMyFriendsZaitu = rootView.findViewById(id);
      if (tvMyFriendsZaitu == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityLookfriendsBinding((LinearLayout) rootView, llKjs, rvMsg,
          tvMyFriendsNum, tvMyFriendsShouy, tvMyFriendsZaitu);
    }
    // getResourceName turns the numeric id into a resource name for the message. For example, a
    // tree with ll_kjs but without rv_msg arrives here with id set to R.id.rv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
