/*
 * Binds the fragment_shequn layout, whose LinearLayout root must contain a TextView with ID
 * tv_inclu; both inflate overloads pass the new tree to bind, which throws NullPointerException
 * naming tv_inclu when that view is absent.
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

public final class FragmentShequnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInclu;

  private FragmentShequnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInclu) {
    this.rootView = rootView;
    this.tvInclu = tvInclu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShequnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShequnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only sets the root's LayoutParams, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_shequn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShequnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_inclu;
      TextView tvInclu = rootView.findViewById(id);
      if (tvInclu == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentShequnBinding((LinearLayout) rootView, tvInclu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
