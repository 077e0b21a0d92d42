/*
 * Ties the views of the fragment_shopcar layout to typed, final fields so callers reach them
 * without repeated lookups. The constructor is private, so an instance comes only from inflate or
 * bind. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * each required child by id and passes them all to the constructor. A single missing view stops
 * the whole binding with an exception naming that id, so a returned instance always has every
 * field set, and the root must be a RelativeLayout because bind casts it to that type.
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

import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopcarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibtnBaseLeft;

  @NonNull
  public final ImageView ibtnBaseRight;

  @NonNull
  public final ImageView ivAllchoose;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutTitle1;

  @NonNull
  public final LinearLayout llCarorder;

  @NonNull
  public final NoScrollGridView nsgvHotgoods;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final SmartRefreshLayout refresh2;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final LinearLayout sdsd;

  @NonNull
  public final TextView tvAllprice;

  @NonNull
  public final TextView tvBaseLeft;

  @NonNull
  public final TextView tvBaseRight;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCargoodsnum;

  @NonNull
  public final TextView tvGogoods;

  @NonNull
  public final TextView tvInclu;

  @NonNull
  public final TextView tvJiesuan;

  /**
   * Only bind calls this, after checking each lookup result for null; it stores the references
   * unchanged and does no lookups of its own.
   */
  private FragmentShopcarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibtnBaseLeft,
      @NonNull ImageView ibtnBaseRight, @NonNull ImageView ivAllchoose,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout layoutTitle1, @NonNull LinearLayout llCarorder,
      @NonNull NoScrollGridView nsgvHotgoods, @NonNull SmartRefreshLayout refresh1,
      @NonNull SmartRefreshLayout refresh2, @NonNull RecyclerView rvCar, @NonNull LinearLayout sdsd,
      @NonNull TextView tvAllprice, @NonNull TextView tvBaseLeft, @NonNull TextView tvBaseRight,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvCargoodsnum, @NonNull TextView tvGogoods,
      @NonNull TextView tvInclu, @NonNull TextView tvJiesuan) {
    this.rootView = rootView;
    this.ibtnBaseLeft = ibtnBaseLeft;
    this.ibtnBaseRight = ibtnBaseRight;
    this.ivAllchoose = ivAllchoose;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.layoutTitle1 = layoutTitle1;
    this.llCarorder = llCarorder;
    this.nsgvHotgoods = nsgvHotgoods;
    this.refresh1 = refresh1;
    this.refresh2 = refresh2;
    this.rvCar = rvCar;
    this.sdsd = sdsd;
    this.tvAllprice = tvAllprice;
    this.tvBaseLeft = tvBaseLeft;
    this.tvBaseRight = tvBaseRight;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCargoodsnum = tvCargoodsnum;
    this.tvGogoods = tvGogoods;
    this.tvInclu = tvInclu;
    this.tvJiesuan = tvJiesuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to the inflater, because with attachment it would return the
    // parent instead of the layout root that bind expects. The parent is still passed so the
    // inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_shopcar, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    // The root is already in the parent when attachToParent is true, so it stays there even if
    // bind then throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static FragmentShopcarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out of this labeled block and skips the return, so control
    // reaches the exception below with id still holding the failed id. For example, if rv_car is
    // absent, the lookups through refresh2 succeed and the message names rv_car. The label and the
    // later local variable share a name without clashing, because labels live in a separate
    // namespace.
    missingId: {
      id = R.id.ibtn_base_left;
      // findViewById searches the root and its descendants, and its result type is inferred from
      // the variable. A view that has this id but another class therefore fails with
      // ClassCastException instead of reaching the null check.
      ImageView ibtnBaseLeft = rootView.findViewById(id);
      if (ibtnBaseLeft == null) {
        break missingId;
      }

      id = R.id.ibtn_base_right;
      ImageView ibtnBaseRight = rootView.findViewById(id);
      if (ibtnBaseRight == null) {
        break missingId;
      }

      id = R.id.iv_allchoose;
      ImageView ivAllchoose = rootView.findViewById(id);
      if (ivAllchoose == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root itself serves as this field. A root
      // that is not a RelativeLayout fails at this cast with ClassCastException.
      RelativeLayout layoutTitle1 = (RelativeLayout) rootView;

      id = R.id.ll_carorder;
      LinearLayout llCarorder = rootView.findViewById(id);
      if (llCarorder == null) {
        break missingId;
      }

      id = R.id.nsgv_hotgoods;
      NoScrollGridView nsgvHotgoods = rootView.findViewById(id);
      if (nsgvHotgoods == null) {
        break missingId;
      }

      id = R.id.refresh1;
      SmartRefreshLayout refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.refresh2;
      SmartRefreshLayout refresh2 = rootView.findViewById(id);
      if (refresh2 == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = rootView.findViewById(id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.sdsd;
      LinearLayout sdsd = rootView.findViewById(id);
      if (sdsd == null) {
        break missingId;
      }

      id = R.id.tv_allprice;
      TextView tvAllprice = rootView.findViewById(id);
      if (tvAllprice == null) {
        break missingId;
      }

      id = R.id.tv_base_left;
      TextView tvBaseLeft = rootView.findViewById(id);
      if (tvBaseLeft == null) {
        break missingId;
      }

      id = R.id.tv_base_right;
      TextView tvBaseRight = rootView.findViewById(id);
      if (tvBaseRight == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_cargoodsnum;
      TextView tvCargoodsnum = rootView.findViewById(id);
      if (tvCargoodsnum == null) {
        break missingId;
      }

      id = R.id.tv_gogoods;
      TextView tvGogoods = rootView.findViewById(id);
      if (tvGogoods == null) {
        break missingId;
      }

      id = R.id.tv_inclu;
      TextView tvInclu = rootView.findViewById(id);
      if (tvInclu == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan;
      TextView tvJiesuan = rootView.findViewById(id);
      if (tvJiesuan == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is cast again for the rootView
      // field, so rootView and layoutTitle1 refer to the same view.
      return new FragmentShopcarBinding((RelativeLayout) rootView, ibtnBaseLeft, ibtnBaseRight,
          ivAllchoose, layoutEmpty, layoutTitle, layoutTitle1, llCarorder, nsgvHotgoods, refresh1,
          refresh2, rvCar, sdsd, tvAllprice, tvBaseLeft, tvBaseRight, tvBaseTitle, tvCargoodsnum,
          tvGogoods, tvInclu, tvJiesuan);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by its layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
