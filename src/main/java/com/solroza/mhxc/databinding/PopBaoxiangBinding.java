/*
 * Gives typed access to the views of the pop_baoxiang layout. Both inflate overloads build the
 * layout and pass its root to bind. bind finds the three required children by id and constructs
 * the binding only when every one is present; otherwise it throws, naming the first id it could
 * not find.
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

public final class PopBaoxiangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusLinearLayout sdsda;

  @NonNull
  public final TextView tvDianhua;

  @NonNull
  public final RadiusTextView tvLookNow;

  private PopBaoxiangBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusLinearLayout sdsda, @NonNull TextView tvDianhua,
      @NonNull RadiusTextView tvLookNow) {
    this.rootView = rootView;
    this.sdsda = sdsda;
    this.tvDianhua = tvDianhua;
    this.tvLookNow = tvLookNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBaoxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes cannot be turned into LayoutParams, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaoxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent;
    // attaching by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_baoxiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaoxiangBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the message below reports.
    missingId: {
      id = R.id.sdsda;
      RadiusLinearLayout sdsda = rootView.findViewById(id);
      if (sdsda == null) {
        break missingId;
      }

      id = R.id.tv_dianhua;
      TextView tvDianhua = rootView.findViewById(id);
      if (tvDianhua == null) {
        break missingId;
      }

      id = R.id.tv_look_now;
      RadiusTextView tvLookNow = rootView.findViewById(id);
      if (tvLookNow == null) {
        break missingId;
      }

      return new PopBaoxiangBinding((RelativeLayout) rootView, sdsda, tvDianhua, tvLookNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
