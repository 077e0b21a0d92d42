/*
 * Shows one system message under the "系统消息" title. The text comes from the "content" intent extra,
 * and a "sys/message/messageInfo" request is sent with the "id" extra as messageId.
 */
package com.solroza.mhxc.ui.activity.mine.msg;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivitySystemMsgBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

import java.util.HashMap;
import java.util.Map;

public class SystemMsgActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivitySystemMsgBinding binding;
    private String content;

    @Override
    protected View getLayoutResView() {
        binding = ActivitySystemMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("系统消息");
        setIBtnLeft(R.mipmap.icon_nav_back);
        content = getIntent().getStringExtra("content");
        // A missing or empty content extra shows an empty text view rather than null.
        binding.tvContent.setText(TextUtils.isEmpty(content) ? "" : content);
        getMsg();
    }

    private void getMsg() {
        Map<String, Object> mapParams = new HashMap<>();
        // getIntExtra returns the default 0 if "id" is absent or was stored as a non-int type, so
        // the sender must put an int.
        mapParams.put("messageId", getIntent().getIntExtra("id",0));
        RestClient.builder()
                .url("sys/message/messageInfo")
                .params(mapParams)
                .tag(TAG)
                .success(response -> {

                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }


}
