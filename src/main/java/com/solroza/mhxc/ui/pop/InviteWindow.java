package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.solroza.mhxc.databinding.PopGetInviteBinding;
import com.solroza.mhxc.ui.activity.mine.InviteActivity;

/**
 * Full-screen invite prompt; tv_open opens the invite screen, iv_close_redpop or a tap outside the
 * card closes it.
 */
public class InviteWindow extends CardWindow {

    public InviteWindow(Context mContext) {
        super(mContext);
        PopGetInviteBinding binding = PopGetInviteBinding.inflate(LayoutInflater.from(mContext));
        // The rl_pop_redbakg bounds decide which taps count as outside the card.
        setCard(binding.getRoot(), binding.rlPopRedbakg);
        // Opens the invite screen, then closes the popup.
        binding.tvOpen.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, InviteActivity.class));
            dismiss();
        });
        binding.ivCloseRedpop.setOnClickListener(v -> dismiss());
    }
}
