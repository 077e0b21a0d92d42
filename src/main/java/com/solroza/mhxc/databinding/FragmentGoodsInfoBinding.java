/*
 * Holds the fragment_goods_info layout's ScrollView root, along with an ImageView and a WebView
 * inside it. The inflate overloads create the view tree and delegate to bind. bind resolves
 * iv_goodsinfo, then webView, and builds the holder only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class FragmentGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivGoodsinfo;

  @NonNull
  public final WebView webView;

  private FragmentGoodsInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivGoodsinfo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivGoodsinfo = ivGoodsinfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent. The actual attach is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goodsinfo;
      ImageView ivGoodsinfo = rootView.findViewById(id);
      if (ivGoodsinfo == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView.
      return new FragmentGoodsInfoBinding((ScrollView) rootView, ivGoodsinfo, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
