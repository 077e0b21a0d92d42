/*
 * Holds typed references to the twenty-two required child views of the fragment_mine layout, plus
 * its RelativeLayout root. inflate builds the view tree from the layout resource and passes it to
 * bind, which can also be called on a tree inflated elsewhere. bind resolves every child by ID in
 * a fixed order and either returns a fully populated instance or throws NullPointerException
 * naming the first ID it could not find. Nothing is cached between calls, so each bind repeats
 * every lookup over the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind means the layout's top element must be a
   * RelativeLayout, or ClassCastException is thrown once all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnSetup;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutFriend;

  /**
   * Filled from the ID layoutTop, while layoutTop1 below comes from layout_top. These are two
   * distinct IDs, so renaming or swapping either in the layout changes which field receives which
   * view.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTop1;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBackfeel;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llYaoqing;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvAllorder;

  @NonNull
  public final TextView tvColectCount;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMeibiCount;

  @NonNull
  public final TextView tvNickname;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnInfo,
      @NonNull ImageView btnSetup, @NonNull RoundedImageView ivHead, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutCard, @NonNull LinearLayout layoutCenter,
      @NonNull LinearLayout layoutCollection, @NonNull LinearLayout layoutFriend,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutTop1,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llBackfeel,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llYaoqing,
      @NonNull SmartRefreshLayout refresh1, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvAllorder, @NonNull TextView tvColectCount, @NonNull TextView tvFriendCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMeibiCount, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnSetup = btnSetup;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.layoutCard = layoutCard;
    this.layoutCenter = layoutCenter;
    this.layoutCollection = layoutCollection;
    this.layoutFriend = layoutFriend;
    this.layoutTop = layoutTop;
    this.layoutTop1 = layoutTop1;
    this.llAction = llAction;
    this.llBackfeel = llBackfeel;
    this.llCall = llCall;
    this.llYaoqing = llYaoqing;
    this.refresh1 = refresh1;
    this.rvMenu = rvMenu;
    this.tvAllorder = tvAllorder;
    this.tvColectCount = tvColectCount;
    this.tvFriendCount = tvFriendCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMeibiCount = tvMeibiCount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams derived from a container's type;
    // whoever adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the root's LayoutParams.
    // Attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id before the search, so a break out of this labeled block
    // leaves id holding the first missing view's ID. The checks stop at that point.
    missingId: {
      id = R.id.btn_info;
      ImageView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_setup;
      ImageView btnSetup = rootView.findViewById(id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findViewById is generic, so the assignment casts to RoundedImageView. A view with this ID
      // but of a plain image class throws ClassCastException here rather than being reported as
      // missing.
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      LinearLayout layoutCollection = rootView.findViewById(id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_friend;
      LinearLayout layoutFriend = rootView.findViewById(id);
      if (layoutFriend == null) {
        break missingId;
      }

      // Uses the camel-case ID layoutTop; the next lookup uses the snake-case layout_top, and both
      // must exist.
      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop1 = rootView.findViewById(id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_backfeel;
      LinearLayout llBackfeel = rootView.findViewById(id);
      if (llBackfeel == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_yaoqing;
      LinearLayout llYaoqing = rootView.findViewById(id);
      if (llYaoqing == null) {
        break missingId;
      }

      // The ID is refresh1 itself, not refresh, so a layout that only declares refresh fails at
      // this step.
      id = R.id.refresh1;
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_allorder;
      TextView tvAllorder = rootView.findViewById(id);
      if (tvAllorder == null) {
        break missingId;
      }

      id = R.id.tv_colect_count;
      TextView tvColectCount = rootView.findViewById(id);
      if (tvColectCount == null) {
        break missingId;
      }

      id = R.id.tv_friend_count;
      TextView tvFriendCount = rootView.findViewById(id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_meibi_count;
      TextView tvMeibiCount = rootView.findViewById(id);
      if (tvMeibiCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views, so every field of the
      // new instance is set.
      return new FragmentMineBinding((RelativeLayout) rootView, btnInfo, btnSetup, ivHead, ivVip,
          layoutCard, layoutCenter, layoutCollection, layoutFriend, layoutTop, layoutTop1,
          llAction, llBackfeel, llCall, llYaoqing, refresh1, rvMenu, tvAllorder, tvColectCount,
          tvFriendCount, tvLikeCount, tvMeibiCount, tvNickname);
    }
    // Example: if only tv_nickname is absent, twenty-one lookups pass, id ends as
    // R.id.tv_nickname, and the thrown message ends with that resource name, id/tv_nickname,
    // looked up through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
