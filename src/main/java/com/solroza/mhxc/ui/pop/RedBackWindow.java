package com.solroza.mhxc.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.solroza.mhxc.databinding.PopRedbacgBinding;
import com.solroza.mhxc.impl.OnTesklistener;

/**
 * Full-screen closed red packet; tv_open opens it as a GetRedBackWindow with the same listener, a
 * tap outside the card closes it.
 */
public class RedBackWindow extends CardWindow {

    public RedBackWindow(Context mContext, OnTesklistener onTesklistener) {
        super(mContext);
        PopRedbacgBinding binding = PopRedbacgBinding.inflate(LayoutInflater.from(mContext));
        setCard(binding.getRoot(), binding.rlPopRedbakg);
        binding.tvOpen.setOnClickListener(v -> {
            // mContext must be an Activity, because the new window is anchored to its decor view.
            // It is shown before this one is dismissed.
            new GetRedBackWindow(mContext, onTesklistener).showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
            dismiss();
        });
    }
}
