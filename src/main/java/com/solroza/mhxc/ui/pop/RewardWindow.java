package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;

import com.solroza.mhxc.databinding.PopGetRewardBinding;

/**
 * Full-screen award popup showing the amount and the rank; tv_open or a tap outside the card
 * closes it.
 */
public class RewardWindow extends CardWindow {

    public RewardWindow(Context mContext, String money, int rank) {
        super(mContext);
        PopGetRewardBinding binding = PopGetRewardBinding.inflate(LayoutInflater.from(mContext));
        setCard(binding.getRoot(), binding.rlPopRedbakg);
        binding.tvPricePop.setText(money);
        // rank + "" turns the int into text; setText(int) would treat it as a string resource id.
        binding.tvRanksPop.setText(rank + "");
        binding.tvOpen.setOnClickListener(v -> dismiss());
    }
}
