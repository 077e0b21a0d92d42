/*
 * Binds the five child views of the fragment_tuijian layout, under a LinearLayout root, to final
 * fields. inflate builds the tree and passes its root to bind. bind looks up each child by id and
 * either constructs the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find.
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
import com.solroza.mhxc.weight.NoScrollGridView;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTuijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView kkkjjj;

  @NonNull
  public final NoScrollGridView nsgvHotgoods1;

  /**
   * Same class as nsgvHotgoods1; only the distinct ids used in bind keep the two fields apart.
   */
  @NonNull
  public final NoScrollGridView nsgvLimit;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final TextView tvLimit;

  private FragmentTuijianBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView kkkjjj,
      @NonNull NoScrollGridView nsgvHotgoods1, @NonNull NoScrollGridView nsgvLimit,
      @NonNull SmartRefreshLayout refresh1, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.kkkjjj = kkkjjj;
    this.nsgvHotgoods1 = nsgvHotgoods1;
    this.nsgvLimit = nsgvLimit;
    this.refresh1 = refresh1;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // attaching is done below and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuijianBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup jumps past the return to the exception. For example, if nsgv_limit is
    // missing, kkkjjj and nsgv_hotgoods1 are found and the message names nsgv_limit.
    missingId: {
      id = R.id.kkkjjj;
      // The variable's type decides the class findViewById must return, so a view with this id but
      // another class throws ClassCastException.
      RoundedImageView kkkjjj = rootView.findViewById(id);
      if (kkkjjj == null) {
        break missingId;
      }

      id = R.id.nsgv_hotgoods1;
      NoScrollGridView nsgvHotgoods1 = rootView.findViewById(id);
      if (nsgvHotgoods1 == null) {
        break missingId;
      }

      id = R.id.nsgv_limit;
      NoScrollGridView nsgvLimit = rootView.findViewById(id);
      if (nsgvLimit == null) {
        break missingId;
      }

      id = R.id.refresh1;
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // already found.
      return new FragmentTuijianBinding((LinearLayout) rootView, kkkjjj, nsgvHotgoods1, nsgvLimit,
          refresh1, tvLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
