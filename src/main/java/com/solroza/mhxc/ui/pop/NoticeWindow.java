/*
 * Fills a dimmed full-screen card with a notice's title and content, and reports that notice as
 * read, by its id, when the user acknowledges it.
 */
package com.solroza.mhxc.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;

import com.solroza.mhxc.databinding.PopNoticeBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.configs.NetApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen system-notice popup; tv_know_pop marks the notice read and closes it, a tap outside
 * the card only closes it.
 */
public class NoticeWindow extends CardWindow {

    public NoticeWindow(Context mContext, String title, String content, int id) {
        super(mContext);
        PopNoticeBinding binding = PopNoticeBinding.inflate(LayoutInflater.from(mContext));
        setCard(binding.getRoot(), binding.sdsda);
        binding.tvTitleNoticePop.setText(title);
        binding.tvTitleContentPop.setText(content);
        // The read request is sent with the id as its "id" parameter, and the popup is dismissed
        // at once without waiting for a reply.
        binding.tvKnowPop.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            RestClient.builder().url(NetApi.POP_READ).params(map).build().get();
            dismiss();
        });
    }
}
