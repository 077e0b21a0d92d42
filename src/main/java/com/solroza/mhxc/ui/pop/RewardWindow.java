package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.PopGetRewardBinding;

/**
 * Full-screen award popup showing the amount and the rank; tv_open or a tap outside the card
 * closes it.
 */
public class RewardWindow extends PopupWindow {

    public RewardWindow(Context mContext, String money, int rank) {
        super(mContext);
        PopGetRewardBinding binding = PopGetRewardBinding.inflate(LayoutInflater.from(mContext));
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvPricePop.setText(money);
        binding.tvRanksPop.setText(rank + "");
        binding.tvOpen.setOnClickListener(v -> dismiss());
        binding.getRoot().setOnTouchListener((v, event) -> {
            Rect card = new Rect();
            binding.rlPopRedbakg.getHitRect(card);
            if (event.getAction() == MotionEvent.ACTION_UP && !card.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
            return true;
        });
    }
}
