package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.PopNoticeBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.configs.NetApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen system-notice popup; tv_know_pop marks the notice read and closes it, a tap outside
 * the card only closes it.
 */
public class NoticeWindow extends PopupWindow {

    public NoticeWindow(Context mContext, String title, String content, int id) {
        super(mContext);
        PopNoticeBinding binding = PopNoticeBinding.inflate(LayoutInflater.from(mContext));
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvTitleNoticePop.setText(title);
        binding.tvTitleContentPop.setText(content);
        binding.tvKnowPop.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            RestClient.builder().url(NetApi.POP_READ).params(map).build().get();
            dismiss();
        });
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
