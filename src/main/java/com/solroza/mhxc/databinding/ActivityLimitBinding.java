/*
 * Binds the R.layout.activity_limit layout, a RelativeLayout root with eight child views. These
 * include a SmartRefreshLayout, three RadiusTextView fields and a YouHuiSingleLayoutListView. The
 * inflate methods inflate the layout and call bind. bind resolves each id in turn and builds the
 * immutable binding only if none is missing. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.YouHuiSingleLayoutListView;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDowntimer;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivBanner;

  @NonNull
  public final TextView tvDetaleActivit;

  /**
   * These three RadiusTextView fields come from separate ids; bind checks them hour, minute,
   * second, so with several absent the hour one is reported first.
   */
  @NonNull
  public final RadiusTextView tvHour;

  @NonNull
  public final RadiusTextView tvMinute;

  @NonNull
  public final RadiusTextView tvSecond;

  @NonNull
  public final YouHuiSingleLayoutListView ylvCarPrice1;

  /**
   * Private and called only from bind, so every field is set from a successful lookup.
   */
  private ActivityLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDowntimer, @NonNull SmartRefreshLayout refresh,
      @NonNull RoundedImageView rivBanner, @NonNull TextView tvDetaleActivit,
      @NonNull RadiusTextView tvHour, @NonNull RadiusTextView tvMinute,
      @NonNull RadiusTextView tvSecond, @NonNull YouHuiSingleLayoutListView ylvCarPrice1) {
    this.rootView = rootView;
    this.layoutDowntimer = layoutDowntimer;
    this.refresh = refresh;
    this.rivBanner = rivBanner;
    this.tvDetaleActivit = tvDetaleActivit;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.ylvCarPrice1 = ylvCarPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields the layout's own root, which is what
    // bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layout_downtimer;
      LinearLayout layoutDowntimer = rootView.findViewById(id);
      if (layoutDowntimer == null) {
        break missingId;
      }

      // Resolved by R.id.refresh, a separate resource entry from R.id.refreshs used in the
      // goods-result binding, so renaming one does not affect the other.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.riv_banner;
      RoundedImageView rivBanner = rootView.findViewById(id);
      if (rivBanner == null) {
        break missingId;
      }

      id = R.id.tv_detale_activit;
      TextView tvDetaleActivit = rootView.findViewById(id);
      if (tvDetaleActivit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      RadiusTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      RadiusTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      RadiusTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.ylv_car_price1;
      // The implicit cast means a view with this id of another class fails with ClassCastException
      // rather than the missing-view message.
      YouHuiSingleLayoutListView ylvCarPrice1 = rootView.findViewById(id);
      if (ylvCarPrice1 == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; changing the layout's root type requires
      // changing the field, getRoot and this cast together.
      return new ActivityLimitBinding((RelativeLayout) rootView, layoutDowntimer, refresh,
          rivBanner, tvDetaleActivit, tvHour, tvMinute, tvSecond, ylvCarPrice1);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
