/*
 * Gives typed access to the seven views that the goods-search layout must contain. inflate builds
 * the tree from R.layout.activity_goods_search and hands its root to bind. bind finds each id in
 * order and constructs the binding only if all seven are present, otherwise it throws naming the
 * first missing one. The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.FlowLayout;

public final class ActivityGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etSearch;

  /**
   * flowLayout and flowLayoutTopic share the FlowLayout type, so swapping them in bind's
   * constructor call would compile but bind the wrong containers.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowLayoutTopic;

  @NonNull
  public final ImageView ivShuaxin;

  @NonNull
  public final LinearLayout layoutTop;

  private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnCancel, @NonNull EditText etSearch, @NonNull FlowLayout flowLayout,
      @NonNull FlowLayout flowLayoutTopic, @NonNull ImageView ivShuaxin,
      @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.flowLayoutTopic = flowLayoutTopic;
    this.ivShuaxin = ivShuaxin;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other inflate: the root is inflated unattached, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so the exception below reports the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // This id keeps its camel case, while flowLayout_topic below maps to the field
      // flowLayoutTopic.
      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout_topic;
      FlowLayout flowLayoutTopic = rootView.findViewById(id);
      if (flowLayoutTopic == null) {
        break missingId;
      }

      id = R.id.iv_shuaxin;
      ImageView ivShuaxin = rootView.findViewById(id);
      if (ivShuaxin == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven lookups pass.
      return new ActivityGoodsSearchBinding((LinearLayout) rootView, back, btnCancel, etSearch,
          flowLayout, flowLayoutTopic, ivShuaxin, layoutTop);
    }
    // Reports the missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
