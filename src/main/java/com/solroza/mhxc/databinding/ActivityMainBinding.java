/*
 * Binds fifteen child views of the activity_main layout, plus its RelativeLayout root, to final
 * fields. The views are four tab buttons, five ImageViews, four TextViews, a bottom RelativeLayout
 * and a FrameLayout container. inflate creates the tree and, only when asked, adds it to a parent;
 * then it delegates to bind. bind finds each child by id in a fixed order and throws on the first
 * absent one, so a returned binding never holds a null field. Callers reach views through these
 * fields and give getRoot to whatever displays the screen.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solroza.mhxc.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnTab1;

  @NonNull
  public final LinearLayout btnTab2;

  /**
   * Unlike the other three tab buttons this one is a RelativeLayout, so code that handles all four
   * alike has to go through a shared supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout btnTab3;

  @NonNull
  public final LinearLayout btnTab4;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnTab1,
      @NonNull LinearLayout btnTab2, @NonNull RelativeLayout btnTab3,
      @NonNull LinearLayout btnTab4, @NonNull ImageView ivBottomLine, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull ImageView ivTab4,
      @NonNull RelativeLayout layoutBottom, @NonNull FrameLayout mainContainer,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.ivBottomLine = ivBottomLine;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.layoutBottom = layoutBottom;
    this.mainContainer = mainContainer;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent. That lets bind
    // cast it, and the view is attached below only if requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is not found.
    int id;
    missingId: {
      // Lookups follow this fixed sequence, which is alphabetical by id name. When several views
      // are missing, the message names the earliest one: missing both iv_tab2 and tv_tab1 reports
      // iv_tab2.
      id = R.id.btn_tab1;
      LinearLayout btnTab1 = rootView.findViewById(id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab2;
      LinearLayout btnTab2 = rootView.findViewById(id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab3;
      // findViewById is generic, so a view with this id that is not a RelativeLayout throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      RelativeLayout btnTab3 = rootView.findViewById(id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btn_tab4;
      LinearLayout btnTab4 = rootView.findViewById(id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_line;
      ImageView ivBottomLine = rootView.findViewById(id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      ImageView ivTab4 = rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The same id name is a LinearLayout in activity_order_apply_sale_after. Each bind searches
      // only its own root, so the two do not clash.
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, matching the field
      // type.
      return new ActivityMainBinding((RelativeLayout) rootView, btnTab1, btnTab2, btnTab3, btnTab4,
          ivBottomLine, ivTab1, ivTab2, ivTab3, ivTab4, layoutBottom, mainContainer, tvTab1, tvTab2,
          tvTab3, tvTab4);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
