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
import com.solroza.mhxc.databinding.PopGuidanceBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.configs.NetApi;
import com.solroza.mhxc.playav.PlayActivity;
import com.solroza.mhxc.ui.activity.mine.ConnectionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen help card: btn_play plays the tutorial video, tv_kefu opens customer service,
 * tv_iknow or a tap outside the card closes it.
 */
public class GuidancePopWindow extends PopupWindow {

    public GuidancePopWindow(Context mContext) {
        super(mContext);
        PopGuidanceBinding binding = PopGuidanceBinding.inflate(LayoutInflater.from(mContext));
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvIknow.setOnClickListener(v -> dismiss());
        binding.tvKefu.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, ConnectionActivity.class));
            dismiss();
        });
        binding.btnPlay.setOnClickListener(v -> RestClient.builder()
                .url(NetApi.ORIGINAL_STUDY)
                .success(result -> {
                    try {
                        String url = new JSONObject(result).getJSONObject("data").getString("url");
                        mContext.startActivity(new Intent(mContext, PlayActivity.class).putExtra("av_url", url));
                        dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).build().get());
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
