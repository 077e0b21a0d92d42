package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;

import com.solroza.mhxc.databinding.PopTixianBinding;

/**
 * Full-screen withdrawal-result popup showing the server's message; tv_look_ad or a tap outside
 * the card closes it.
 */
public class TixianWindow extends CardWindow {

    public TixianWindow(Context mContext, String msg) {
        super(mContext);
        PopTixianBinding binding = PopTixianBinding.inflate(LayoutInflater.from(mContext));
        // The sdsda view is the card; taps outside it close the popup.
        setCard(binding.getRoot(), binding.sdsda);
        binding.tvTishi.setText(msg);
        binding.tvLookAd.setOnClickListener(v -> dismiss());
    }
}
