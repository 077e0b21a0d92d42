/*
 * Wraps the order comment layout, a NestedScrollView holding a submit button, an editable text
 * box, a rounded image, an image list and a goods-name label, and hands each view to callers as a
 * typed field. Callers either call inflate, which builds R.layout.activity_order_comment and
 * passes the result to bind, or call bind on a view tree already built from that layout. bind
 * looks up every child once and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it returns an object whose fields never change afterwards.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class ActivityOrderCommentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to NestedScrollView, so
   * a root of any other class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadiusTextView btnSubmit;

  @NonNull
  public final RadiusEditText etContent;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvGoodsName;

  private ActivityOrderCommentBinding(@NonNull NestedScrollView rootView,
      @NonNull RadiusTextView btnSubmit, @NonNull RadiusEditText etContent,
      @NonNull RoundedImageView ivImg, @NonNull RecyclerView rvImg, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.ivImg = ivImg;
    this.rvImg = rvImg;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root carries no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing; the lookups run in this order, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_submit;
      RadiusTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      RadiusEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ActivityOrderCommentBinding((NestedScrollView) rootView, btnSubmit, etContent,
          ivImg, rvImg, tvGoodsName);
    }
    // Turns the numeric id into its package:id/entry name, so a layout without the image list
    // gives a message ending in id/rv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
