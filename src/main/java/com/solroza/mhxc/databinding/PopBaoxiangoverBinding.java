/*
 * Wraps the pop_baoxiangover layout in typed references to its RelativeLayout root and two
 * required children. inflate creates the view tree and delegates to bind. bind looks each child up
 * and throws if either is absent, so a returned binding never holds a null view.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class PopBaoxiangoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvLookNow;

  private PopBaoxiangoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusLinearLayout sdsda, @NonNull RadiusTextView tvLookNow) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvLookNow = tvLookNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBaoxiangoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaoxiangoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view the layout's own root,
    // while still letting parent shape its LayoutParams.
    View root = inflater.inflate(R.layout.pop_baoxiangover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaoxiangoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdsda;
      RadiusLinearLayout sdsda = rootView.findViewById(id);
      if (sdsda == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants; a view with this id but of another
      // class throws ClassCastException at this assignment.
      id = R.id.tv_look_now;
      RadiusTextView tvLookNow = rootView.findViewById(id);
      if (tvLookNow == null) {
        break missingId;
      }

      return new PopBaoxiangoverBinding((RelativeLayout) rootView, sdsda, tvLookNow);
    }
    // Reached only through a break, when id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
