/*
 * Binds the rv_item_goods_comment layout: a LinearLayout root holding an ImageView ivHead, a
 * LinearLayout layoutReplay, a RecyclerView rvImg and four TextViews (tvContent, tvName, tvReply,
 * tvTime). Inflation goes through the three-argument inflate, which always ends in bind. bind
 * finds each of the seven children by id and either returns a fully populated binding or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

/** View binding for rv_item_goods_comment. */
public final class RvItemGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutReplay;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  private RvItemGoodsCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout layoutReplay, @NonNull RecyclerView rvImg, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutReplay = layoutReplay;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root but is not attached here; when
    // attachToParent is true the root is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGoodsCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup in the order iv_head, layout_replay, rv_img, tv_content,
    // tv_name, tv_reply, tv_time; breaking out on the first null keeps that id for the error.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_replay;
      LinearLayout layoutReplay = rootView.findViewById(id);
      if (layoutReplay == null) {
        break missingId;
      }

      id = R.id.rv_img;
      // rvImg is only located here; bind sets no adapter or layout manager on it.
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RvItemGoodsCommentBinding((LinearLayout) rootView, ivHead, layoutReplay, rvImg,
          tvContent, tvName, tvReply, tvTime);
    }
    // For example, a row lacking rv_img but having the others throws with rv_img's full resource
    // name, and the four TextViews after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
