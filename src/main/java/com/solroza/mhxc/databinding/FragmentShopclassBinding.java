/*
 * Binds the views of the fragment_shopclass layout, whose root must be a LinearLayout, to final
 * fields. inflate builds the tree and passes its root to bind. bind looks up the seven required
 * children in a fixed order. It either builds the binding through the private constructor or
 * throws, naming the first id it could not find, so every field of a returned instance is
 * non-null.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.lzj.gallery.library.views.BannerViewPager;
import com.solroza.mhxc.R;

public final class FragmentShopclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner2;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView lvMenu;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RadiusRelativeLayout rrSearch;

  private FragmentShopclassBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner2, @NonNull ImageView btnClear, @NonNull EditText etSearch,
      @NonNull ListView lvMenu, @NonNull FrameLayout mainContainer, @NonNull RelativeLayout rlCar,
      @NonNull RadiusRelativeLayout rrSearch) {
    this.rootView = rootView;
    this.banner2 = banner2;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.lvMenu = lvMenu;
    this.mainContainer = mainContainer;
    this.rlCar = rlCar;
    this.rrSearch = rrSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_shopclass, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopclassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id naming the failed view. For example, a layout
    // lacking et_search passes banner2 and btn_clear and then reports et_search. All seven lookups
    // must succeed to reach the return.
    missingId: {
      id = R.id.banner2;
      BannerViewPager banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lv_menu;
      ListView lvMenu = rootView.findViewById(id);
      if (lvMenu == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = rootView.findViewById(id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rr_search;
      // The variable's type fixes the class findViewById must return, so a view with this id of
      // another class throws ClassCastException.
      RadiusRelativeLayout rrSearch = rootView.findViewById(id);
      if (rrSearch == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even though every
      // child was found.
      return new FragmentShopclassBinding((LinearLayout) rootView, banner2, btnClear, etSearch,
          lvMenu, mainContainer, rlCar, rrSearch);
    }
    // Converts the stored failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
