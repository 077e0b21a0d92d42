package com.solroza.mhxc.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.PopRedbacgBinding;
import com.solroza.mhxc.impl.OnTesklistener;

/**
 * Full-screen closed red packet; tv_open opens it as a GetRedBackWindow with the same listener, a
 * tap outside the card closes it.
 */
public class RedBackWindow extends PopupWindow {

    public RedBackWindow(Context mContext, OnTesklistener onTesklistener) {
        super(mContext);
        PopRedbacgBinding binding = PopRedbacgBinding.inflate(LayoutInflater.from(mContext));
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvOpen.setOnClickListener(v -> {
            new GetRedBackWindow(mContext, onTesklistener).showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
            dismiss();
        });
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
