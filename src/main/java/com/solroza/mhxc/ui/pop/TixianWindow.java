package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.PopTixianBinding;

/**
 * Full-screen withdrawal-result popup showing the server's message; tv_look_ad or a tap outside
 * the card closes it.
 */
public class TixianWindow extends PopupWindow {

    public TixianWindow(Context mContext, String msg) {
        super(mContext);
        PopTixianBinding binding = PopTixianBinding.inflate(LayoutInflater.from(mContext));
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvTishi.setText(msg);
        binding.tvLookAd.setOnClickListener(v -> dismiss());
        binding.getRoot().setOnTouchListener((v, event) -> {
            Rect card = new Rect();
            binding.sdsda.getHitRect(card);
            if (event.getAction() == MotionEvent.ACTION_UP && !card.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
            return true;
        });
    }
}
