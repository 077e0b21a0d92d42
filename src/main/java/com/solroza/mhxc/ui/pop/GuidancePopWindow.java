/*
 * Inflates the help card from its binding and wires its three buttons. The play button first asks
 * the server for the tutorial video address and opens the player only after that reply arrives.
 */
package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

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
public class GuidancePopWindow extends CardWindow {

    public GuidancePopWindow(Context mContext) {
        super(mContext);
        PopGuidanceBinding binding = PopGuidanceBinding.inflate(LayoutInflater.from(mContext));
        // sdsda is the card area: CardWindow closes the popup on a touch released outside it.
        setCard(binding.getRoot(), binding.sdsda);
        binding.tvIknow.setOnClickListener(v -> dismiss());
        binding.tvKefu.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, ConnectionActivity.class));
            dismiss();
        });
        // The request is sent on each tap, and the popup stays open until the reply has been
        // parsed.
        binding.btnPlay.setOnClickListener(v -> RestClient.builder()
                .url(NetApi.ORIGINAL_STUDY)
                .success(result -> {
                    // Expects a reply shaped like {"data":{"url":...}} and passes the url to the
                    // player as the "av_url" extra. If a key is missing or the reply is not JSON,
                    // the stack trace is printed and the popup stays open.
                    try {
                        String url = new JSONObject(result).getJSONObject("data").getString("url");
                        mContext.startActivity(new Intent(mContext, PlayActivity.class).putExtra("av_url", url));
                        dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).build().get());
    }
}
