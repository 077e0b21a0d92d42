/*
 * Gives typed access to the views of the activity_collect layout: a LinearLayout root holding a
 * MagicIndicator and a ViewPager. Callers either inflate the layout, which passes the new tree on
 * to bind, or give an already inflated tree to bind directly. bind looks up each child by id and
 * throws if one is absent.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solroza.mhxc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** View binding for activity_collect. */
public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magic,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magic = magic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root takes its layout params; attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found,
    // with magic checked before view_pager.
    missingId: {
      id = R.id.magic;
      MagicIndicator magic = rootView.findViewById(id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCollectBinding((LinearLayout) rootView, magic, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
