/*
 * Gives typed handles to the pop_notice layout: the RadiusLinearLayout sdsda, the RadiusTextView
 * tvKnowPop and two TextViews under a RelativeLayout root. inflate builds the view tree and
 * delegates to bind. bind checks the four ids in field order and constructs the binding only when
 * none is missing; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;

public final class PopNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final RadiusTextView tvKnowPop;

  /**
   * tvTitleContentPop and tvTitleNoticePop share the TextView type; only their ids tell them
   * apart.
   */
  @NonNull
  public final TextView tvTitleContentPop;

  @NonNull
  public final TextView tvTitleNoticePop;

  private PopNoticeBinding(@NonNull RelativeLayout rootView, @NonNull RadiusLinearLayout sdsda,
      @NonNull RadiusTextView tvKnowPop, @NonNull TextView tvTitleContentPop,
      @NonNull TextView tvTitleNoticePop) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvKnowPop = tvKnowPop;
    this.tvTitleContentPop = tvTitleContentPop;
    this.tvTitleNoticePop = tvTitleNoticePop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is left unattached and its root layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; the parent, when given, still sets
    // its LayoutParams.
    View root = inflater.inflate(R.layout.pop_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdsda;
      RadiusLinearLayout sdsda = rootView.findViewById(id);
      if (sdsda == null) {
        break missingId;
      }

      id = R.id.tv_know_pop;
      RadiusTextView tvKnowPop = rootView.findViewById(id);
      if (tvKnowPop == null) {
        break missingId;
      }

      id = R.id.tv_title_content_pop;
      TextView tvTitleContentPop = rootView.findViewById(id);
      if (tvTitleContentPop == null) {
        break missingId;
      }

      id = R.id.tv_title_notice_pop;
      TextView tvTitleNoticePop = rootView.findViewById(id);
      if (tvTitleNoticePop == null) {
        break missingId;
      }

      return new PopNoticeBinding((RelativeLayout) rootView, sdsda, tvKnowPop, tvTitleContentPop,
          tvTitleNoticePop);
    }
    // Reached only when a lookup returned null, with id still set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
