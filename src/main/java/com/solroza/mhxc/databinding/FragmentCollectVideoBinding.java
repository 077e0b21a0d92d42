/*
 * Binds the fragment_collect_video layout: a LinearLayout root, a SmartRefreshLayout, a
 * RecyclerView and an included section under layout_empty wrapped in its own
 * IncludeCollectBinding. bind resolves the included section first, then the refresh layout, then
 * the RecyclerView, and only then builds the holder. The inflate overloads just create the tree
 * and delegate to bind.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCollectBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  private FragmentCollectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCollectBinding layoutEmpty, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvVideo) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      // The included section is fetched as a plain View because it is handed to
      // IncludeCollectBinding.bind below. The null check here only confirms that the include
      // itself exists.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This nested bind runs before refresh and rv_video are checked. Any exception it raises
      // therefore surfaces ahead of a missing refresh or rv_video, and escapes without passing
      // through this method's message.
      IncludeCollectBinding binding_layoutEmpty = IncludeCollectBinding.bind(layoutEmpty);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      return new FragmentCollectVideoBinding((LinearLayout) rootView, binding_layoutEmpty, refresh,
          rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
