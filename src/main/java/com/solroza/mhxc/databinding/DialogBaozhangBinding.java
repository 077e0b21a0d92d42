/*
 * Binds the dialog_baozhang layout: a RelativeLayout root and twelve views, including a
 * FlowLayout, a RoundedImageView and two RadiusTextViews. Both inflate overloads reach bind, which
 * checks the twelve ids in field order and calls the private constructor only when every one is
 * found. The first id that is missing stops the remaining lookups and becomes part of the
 * exception message. The fields are final and set once, so a binding always refers to the views
 * found when bind ran.
 */
package com.solroza.mhxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroza.mhxc.R;
import com.solroza.mhxc.weight.FlowLayout;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

public final class DialogBaozhangBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final ImageView ivSub;

    @NonNull
    public final RadiusTextView tvConfirm;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvLimitNum;

    @NonNull
    public final TextView tvMeibiBeishu;

    @NonNull
    public final RadiusTextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStock;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found;
     * the parameters follow field order.
     */
    private DialogBaozhangBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flowLayout,
            @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull RoundedImageView ivImg,
            @NonNull ImageView ivSub, @NonNull RadiusTextView tvConfirm, @NonNull TextView tvGoodsName,
            @NonNull TextView tvLimitNum, @NonNull TextView tvMeibiBeishu, @NonNull RadiusTextView tvNum,
            @NonNull TextView tvPrice, @NonNull TextView tvStock) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.ivSub = ivSub;
        this.tvConfirm = tvConfirm;
        this.tvGoodsName = tvGoodsName;
        this.tvLimitNum = tvLimitNum;
        this.tvMeibiBeishu = tvMeibiBeishu;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvStock = tvStock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaozhangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaozhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root keeps layout params derived from parent, but it is attached only if
        // attachToParent is true; otherwise it is returned detached for the caller to place.
        View root = inflater.inflate(R.layout.dialog_baozhang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaozhangBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.flowLayout;
            // The assignment casts to FlowLayout; a view with id flowLayout of another class fails
            // with ClassCastException, which bypasses the missing-id message.
            FlowLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_img;
            // Here iv_img must be a RoundedImageView, while banner_goods_img binds the same id
            // name to a plain ImageView; both work because each bind searches only its own root.
            RoundedImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_sub;
            ImageView ivSub = rootView.findViewById(id);
            if (ivSub == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            RadiusTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_limit_num;
            TextView tvLimitNum = rootView.findViewById(id);
            if (tvLimitNum == null) {
                break missingId;
            }

            id = R.id.tv_meibi_beishu;
            TextView tvMeibiBeishu = rootView.findViewById(id);
            if (tvMeibiBeishu == null) {
                break missingId;
            }

            id = R.id.tv_num;
            // Both tv_num and tv_confirm are cast to RadiusTextView, so a plain TextView under
            // either id would fail here.
            RadiusTextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            TextView tvStock = rootView.findViewById(id);
            if (tvStock == null) {
                // A missing tv_stock is reported only after the eleven earlier ids were found,
                // since the checks run in order and stop at the first absent view.
                break missingId;
            }

            // Thirteen arguments in constructor order: the root cast to RelativeLayout, then the
            // twelve views.
            return new DialogBaozhangBinding((RelativeLayout) rootView, flowLayout, ivAdd, ivClose, ivImg, ivSub,
                    tvConfirm, tvGoodsName, tvLimitNum, tvMeibiBeishu, tvNum, tvPrice, tvStock);
        }
        // id holds whichever lookup broke out. For example, if iv_sub is absent, the message names
        // iv_sub even when later ids such as tv_price are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
