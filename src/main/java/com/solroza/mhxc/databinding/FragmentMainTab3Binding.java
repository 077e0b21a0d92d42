/*
 * Wraps the views of the fragment_main_tab3 layout in typed final fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind. bind looks up each required child
 * by ID in a fixed order, and either builds the object with all seven views or throws with the
 * name of the first one it could not find. getRoot hands back the outer LinearLayout.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainTab3Binding implements ViewBinding {
  /**
   * The layout's outer view, reachable only through getRoot. bind casts it to LinearLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnChatMsg;

  @NonNull
  public final TextView btnInteractMsg;

  @NonNull
  public final ImageView ibtnBaseLeft1;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RadiusTextView tvUnread;

  private FragmentMainTab3Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnChatMsg, @NonNull TextView btnInteractMsg,
      @NonNull ImageView ibtnBaseLeft1, @NonNull LinearLayout layoutTop,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMsg,
      @NonNull RadiusTextView tvUnread) {
    this.rootView = rootView;
    this.btnChatMsg = btnChatMsg;
    this.btnInteractMsg = btnInteractMsg;
    this.ibtnBaseLeft1 = ibtnBaseLeft1;
    this.layoutTop = layoutTop;
    this.refresh = refresh;
    this.rvMsg = rvMsg;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies LayoutParams for the root, and the
    // addView below does the attaching. A true flag with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTab3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first view not found. Later lookups are skipped.
    missingId: {
      id = R.id.btn_chat_msg;
      RelativeLayout btnChatMsg = rootView.findViewById(id);
      if (btnChatMsg == null) {
        break missingId;
      }

      id = R.id.btn_interact_msg;
      TextView btnInteractMsg = rootView.findViewById(id);
      if (btnInteractMsg == null) {
        break missingId;
      }

      id = R.id.ibtn_base_left1;
      ImageView ibtnBaseLeft1 = rootView.findViewById(id);
      if (ibtnBaseLeft1 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      RadiusTextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      return new FragmentMainTab3Binding((LinearLayout) rootView, btnChatMsg, btnInteractMsg,
          ibtnBaseLeft1, layoutTop, refresh, rvMsg, tvUnread);
    }
    // Example: if only tv_unread is absent, the first six lookups pass, id holds R.id.tv_unread,
    // and the message ends with its resource name in package:type/entry form, id/tv_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
