/*
 * Holds the dialog_spec layout's RelativeLayout root and its single tv_confirm_s TextView. inflate
 * creates the tree and calls bind, which looks up that one child and either builds the holder or
 * throws a NullPointerException naming the missing id.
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

import com.solroza.mhxc.R;

public final class DialogSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirmS;

  private DialogSpecBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConfirmS) {
    this.rootView = rootView;
    this.tvConfirmS = tvConfirmS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // container. The addView below attaches only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_confirm_s;
      TextView tvConfirmS = rootView.findViewById(id);
      if (tvConfirmS == null) {
        break missingId;
      }

      return new DialogSpecBinding((RelativeLayout) rootView, tvConfirmS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
