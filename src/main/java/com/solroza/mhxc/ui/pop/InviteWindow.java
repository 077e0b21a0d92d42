package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.PopGetInviteBinding;
import com.solroza.mhxc.ui.activity.mine.InviteActivity;

/**
 * Full-screen invite prompt; tv_open opens the invite screen, iv_close_redpop or a tap outside the
 * card closes it.
 */
public class InviteWindow extends PopupWindow {

    public InviteWindow(Context mContext) {
        super(mContext);
        PopGetInviteBinding binding = PopGetInviteBinding.inflate(LayoutInflater.from(mContext));
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvOpen.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, InviteActivity.class));
            dismiss();
        });
        binding.ivCloseRedpop.setOnClickListener(v -> dismiss());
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
