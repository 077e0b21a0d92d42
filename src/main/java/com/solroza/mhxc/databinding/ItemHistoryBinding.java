/*
 * Gives typed access to the item_history layout: a LinearLayout root with a RoundedImageView
 * ivHistoryPic and TextViews tvHistoryName and tvHistoryPrice. The inflate overloads create the
 * tree and hand its root to bind, which looks the three views up by ID and throws a
 * NullPointerException naming the first one not found.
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
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHistoryPic;

  @NonNull
  public final TextView tvHistoryName;

  @NonNull
  public final TextView tvHistoryPrice;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHistoryPic, @NonNull TextView tvHistoryName,
      @NonNull TextView tvHistoryPrice) {
    this.rootView = rootView;
    this.ivHistoryPic = ivHistoryPic;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryPrice = tvHistoryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the item root as the return value, which is the view bind must
    // search and cast.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup so the exception below names the right view; with
    // tv_history_name and tv_history_price both missing, only tv_history_name is reported.
    missingId: {
      id = R.id.iv_history_pic;
      RoundedImageView ivHistoryPic = rootView.findViewById(id);
      if (ivHistoryPic == null) {
        break missingId;
      }

      id = R.id.tv_history_name;
      TextView tvHistoryName = rootView.findViewById(id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_history_price;
      TextView tvHistoryPrice = rootView.findViewById(id);
      if (tvHistoryPrice == null) {
        break missingId;
      }

      return new ItemHistoryBinding((LinearLayout) rootView, ivHistoryPic, tvHistoryName,
          tvHistoryPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
