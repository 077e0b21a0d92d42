/*
 * Fetches agreement texts from sys/agreement/infoThree on start and shows only the userAgreement
 * field in a TextView. The same endpoint supplies the privacyAgreement and communityNorms fields
 * that WebViewActivity renders.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivityUseragmentBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

/**
 * 用户服务协议
 */
public class UserAgmentActivity extends BaseTitleActivity {
    private ActivityUseragmentBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityUseragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("用户服务协议");
        setIBtnLeft(R.mipmap.icon_nav_back);
        getAgreement();
    }

    private void getAgreement() {
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<JSONObject> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<JSONObject>>() {
                    });
                    if (data.getData() != null) {
                        // A missing or empty field shows blank, and null data leaves the view
                        // untouched.
                        String text = data.getData().getString("userAgreement");
                        // Html.fromHtml turns the markup into styled text for the TextView; it is
                        // not rendered as a web page.
                        binding.tvUseragment.setText(TextUtils.isEmpty(text) ? "" : Html.fromHtml(text));
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }
}
