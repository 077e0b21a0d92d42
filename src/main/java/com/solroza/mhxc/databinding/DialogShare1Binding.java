/*
 * Binds the dialog_share1 layout, whose root is a RadiusLinearLayout, to a cancel TextView and six
 * share TextViews held as final fields. Both inflate overloads create the view tree and hand it to
 * bind. bind finds each child by id in a fixed order and builds the holder only when all seven are
 * present. getRoot returns the same root that was passed to bind.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.solroza.mhxc.R;

public final class DialogShare1Binding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnShare1;

  @NonNull
  public final TextView btnShare2;

  @NonNull
  public final TextView btnShare3;

  @NonNull
  public final TextView btnShare4;

  @NonNull
  public final TextView btnShare5;

  @NonNull
  public final TextView btnShare6;

  private DialogShare1Binding(@NonNull RadiusLinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnShare1, @NonNull TextView btnShare2, @NonNull TextView btnShare3,
      @NonNull TextView btnShare4, @NonNull TextView btnShare5, @NonNull TextView btnShare6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare1 = btnShare1;
    this.btnShare2 = btnShare2;
    this.btnShare3 = btnShare3;
    this.btnShare4 = btnShare4;
    this.btnShare5 = btnShare5;
    this.btnShare6 = btnShare6;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShare1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied here, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShare1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a failed lookup breaks out of the
    // labelled block with id naming the missing view. For example, if btn_share3 is absent,
    // btn_cancel, btn_share1 and btn_share2 are found first, the sequence stops there, and the
    // message names btn_share3.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share1;
      TextView btnShare1 = rootView.findViewById(id);
      if (btnShare1 == null) {
        break missingId;
      }

      id = R.id.btn_share2;
      TextView btnShare2 = rootView.findViewById(id);
      if (btnShare2 == null) {
        break missingId;
      }

      id = R.id.btn_share3;
      TextView btnShare3 = rootView.findViewById(id);
      if (btnShare3 == null) {
        break missingId;
      }

      id = R.id.btn_share4;
      TextView btnShare4 = rootView.findViewById(id);
      if (btnShare4 == null) {
        break missingId;
      }

      id = R.id.btn_share5;
      TextView btnShare5 = rootView.findViewById(id);
      if (btnShare5 == null) {
        break missingId;
      }

      id = R.id.btn_share6;
      TextView btnShare6 = rootView.findViewById(id);
      if (btnShare6 == null) {
        break missingId;
      }

      // The cast needs rootView to be a RadiusLinearLayout. Any other root type throws
      // ClassCastException here, even when all seven children were found.
      return new DialogShare1Binding((RadiusLinearLayout) rootView, btnCancel, btnShare1, btnShare2,
          btnShare3, btnShare4, btnShare5, btnShare6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
