/*
 * Gives typed access to the sixteen required child views of the fragment_shop layout and its
 * RelativeLayout root. inflate turns the layout resource into a view tree and passes it straight
 * to bind. bind checks one ID at a time in a fixed order and builds the instance only once every
 * lookup has returned a view. On the first miss it stops and throws NullPointerException carrying
 * that ID's resource name. Library and app widget types are requested directly, so the layout must
 * declare those exact classes or subclasses of them.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lzj.gallery.library.views.BannerViewPager;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.WrapContentHeightViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager banner2;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final WrapContentHeightViewPager fmGoods;

  @NonNull
  public final LinearLayout llShopgoodstop;

  @NonNull
  public final NestedScrollView nsll;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final RelativeLayout rlShoptop;

  @NonNull
  public final TabLayout tabSd;

  @NonNull
  public final TextView tvClass1;

  @NonNull
  public final TextView tvClass2;

  @NonNull
  public final TextView tvClass3;

  @NonNull
  public final TextView tvClass4;

  @NonNull
  public final TextView tvClass5;

  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager banner2, @NonNull TextView btnClear,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText etSearch,
      @NonNull WrapContentHeightViewPager fmGoods, @NonNull LinearLayout llShopgoodstop,
      @NonNull NestedScrollView nsll, @NonNull SmartRefreshLayout refresh1,
      @NonNull RelativeLayout rlShoptop, @NonNull TabLayout tabSd, @NonNull TextView tvClass1,
      @NonNull TextView tvClass2, @NonNull TextView tvClass3, @NonNull TextView tvClass4,
      @NonNull TextView tvClass5) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner2 = banner2;
    this.btnClear = btnClear;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.fmGoods = fmGoods;
    this.llShopgoodstop = llShopgoodstop;
    this.nsll = nsll;
    this.refresh1 = refresh1;
    this.rlShoptop = rlShoptop;
    this.tabSd = tabSd;
    this.tvClass1 = tvClass1;
    this.tvClass2 = tvClass2;
    this.tvClass3 = tvClass3;
    this.tvClass4 = tvClass4;
    this.tvClass5 = tvClass5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes produce no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only informs the root's LayoutParams. With
    // attachToParent true, addView does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a break it names the first view not found. Every
    // lookup after that one is skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner2;
      // The generic findViewById casts to BannerViewPager on assignment, so a view with this ID
      // but of another class throws ClassCastException instead of being reported as missing.
      BannerViewPager banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      // This ID is camel case, unlike most others here, and must match the layout exactly.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fm_goods;
      // Must be the app's WrapContentHeightViewPager or a subclass; a plain ViewPager with this ID
      // fails the cast.
      WrapContentHeightViewPager fmGoods = rootView.findViewById(id);
      if (fmGoods == null) {
        break missingId;
      }

      id = R.id.ll_shopgoodstop;
      LinearLayout llShopgoodstop = rootView.findViewById(id);
      if (llShopgoodstop == null) {
        break missingId;
      }

      id = R.id.nsll;
      NestedScrollView nsll = rootView.findViewById(id);
      if (nsll == null) {
        break missingId;
      }

      // Looked up by refresh1, not refresh, so a layout declaring only refresh stops here.
      id = R.id.refresh1;
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.rl_shoptop;
      RelativeLayout rlShoptop = rootView.findViewById(id);
      if (rlShoptop == null) {
        break missingId;
      }

      id = R.id.tab_sd;
      TabLayout tabSd = rootView.findViewById(id);
      if (tabSd == null) {
        break missingId;
      }

      id = R.id.tv_class1;
      TextView tvClass1 = rootView.findViewById(id);
      if (tvClass1 == null) {
        break missingId;
      }

      id = R.id.tv_class2;
      TextView tvClass2 = rootView.findViewById(id);
      if (tvClass2 == null) {
        break missingId;
      }

      id = R.id.tv_class3;
      TextView tvClass3 = rootView.findViewById(id);
      if (tvClass3 == null) {
        break missingId;
      }

      id = R.id.tv_class4;
      TextView tvClass4 = rootView.findViewById(id);
      if (tvClass4 == null) {
        break missingId;
      }

      id = R.id.tv_class5;
      TextView tvClass5 = rootView.findViewById(id);
      if (tvClass5 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new FragmentShopBinding((RelativeLayout) rootView, appbar, banner2, btnClear,
          coordinatorLayout, etSearch, fmGoods, llShopgoodstop, nsll, refresh1, rlShoptop, tabSd,
          tvClass1, tvClass2, tvClass3, tvClass4, tvClass5);
    }
    // Example: if only tv_class5 is absent, fifteen lookups pass, id holds R.id.tv_class5, and the
    // message ends with id/tv_class5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
