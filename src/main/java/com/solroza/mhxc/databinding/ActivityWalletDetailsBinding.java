/*
 * Binds the activity_wallet_details layout: a RelativeLayout root, seven views and one nested
 * binding for the included layout_empty. Callers inflate or bind once and then read the public
 * final fields. bind checks the ids in the same order as the fields and stops at the first one
 * missing, so only that id is named in the error. The nested IncludeEmptyBinding is built inside
 * bind and gives typed access to the included layout through layoutEmpty.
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

public final class ActivityWalletDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnMonth;

    @NonNull
    public final LinearLayout layoutData;

    /**
     * Holds a binding object rather than a View; it is built by IncludeEmptyBinding.bind from the
     * view found under layout_empty.
     */
    @NonNull
    public final IncludeEmptyBinding layoutEmpty;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final RelativeLayout rlMonth;

    @NonNull
    public final RecyclerView rvDetails;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvTotal;

    private ActivityWalletDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMonth,
            @NonNull LinearLayout layoutData, @NonNull IncludeEmptyBinding layoutEmpty,
            @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlMonth, @NonNull RecyclerView rvDetails,
            @NonNull TextView tvMonth, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btnMonth = btnMonth;
        this.layoutData = layoutData;
        this.layoutEmpty = layoutEmpty;
        this.llDetail = llDetail;
        this.rlMonth = rlMonth;
        this.rvDetails = rvDetails;
        this.tvMonth = tvMonth;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wallet_details, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this addView call throws; the
            // one-argument inflate avoids that by always passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_month;
            ImageView btnMonth = rootView.findViewById(id);
            if (btnMonth == null) {
                break missingId;
            }

            id = R.id.layout_data;
            LinearLayout layoutData = rootView.findViewById(id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            // Looked up as a plain View because it is handed to IncludeEmptyBinding.bind instead
            // of being stored; only its presence is checked here.
            View layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // IncludeEmptyBinding.bind runs before ll_detail and the later ids are checked, so
            // anything it throws propagates out of this method ahead of a missing-id error for
            // those views.
            IncludeEmptyBinding binding_layoutEmpty = IncludeEmptyBinding.bind(layoutEmpty);

            id = R.id.ll_detail;
            LinearLayout llDetail = rootView.findViewById(id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.rl_month;
            RelativeLayout rlMonth = rootView.findViewById(id);
            if (rlMonth == null) {
                break missingId;
            }

            id = R.id.rv_details;
            RecyclerView rvDetails = rootView.findViewById(id);
            if (rvDetails == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // Reaching here means all eight lookups returned non-null; the cast assumes the root
            // is a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityWalletDetailsBinding((RelativeLayout) rootView, btnMonth, layoutData,
                    binding_layoutEmpty, llDetail, rlMonth, rvDetails, tvMonth, tvTotal);
        }
        // Only reached through a break, when id holds the first missing id. For example, a layout
        // lacking rv_details reports rv_details even if tv_month and tv_total are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
