/*
 * Gives typed access to the include_collect layout, a LinearLayout root with one TextView,
 * tvInclu. The inflate overloads build the tree and defer to bind, which finds tvInclu by ID and
 * throws a NullPointerException naming that ID if it is absent.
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

public final class IncludeCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInclu;

  private IncludeCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInclu) {
    this.rootView = rootView;
    this.tvInclu = tvInclu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here even when requested, so the returned view is the layout root
    // rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_inclu;
      TextView tvInclu = rootView.findViewById(id);
      if (tvInclu == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new IncludeCollectBinding((LinearLayout) rootView, tvInclu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
