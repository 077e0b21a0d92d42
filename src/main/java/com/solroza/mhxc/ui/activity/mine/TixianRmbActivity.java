/*
 * Lists withdrawal records fetched once in initView from user/withdraw/recordCash. It reuses the
 * wallet-details layout with the month row and total hidden. The parsed TixianBean goes whole to a
 * WalletsDetailsAdapter, and either the list or the empty-state layout is shown.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.WalletsDetailsAdapter;
import com.solroza.mhxc.bean.mine.TixianBean;
import com.solroza.mhxc.databinding.ActivityWalletDetailsBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

/**
 * 提现记录
 */
public class TixianRmbActivity extends BaseTitleActivity {
    private ActivityWalletDetailsBinding binding;
    private Activity activity;

    @Override
    protected View getLayoutResView() {
        binding = ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("提现记录");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The shared layout's month picker and total are hidden because this screen does not
        // filter by month.
        binding.rlMonth.setVisibility(View.GONE);
        binding.tvTotal.setVisibility(View.GONE);
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        getRecord();
    }

    private void getRecord() {
        RestClient.builder()
                .url("user/withdraw/recordCash")
                .tag(TAG)
                .success(response -> {
                    TixianBean bean = JSON.parseObject(response, TixianBean.class);
                    // has is true only when the data, its list and at least one entry all exist. A
                    // null at any level shows the empty layout.
                    boolean has = bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0;
                    if (has) {
                        // The adapter is set only when there are records. In the empty case the
                        // RecyclerView gets no adapter and is hidden.
                        binding.rvDetails.setAdapter(new WalletsDetailsAdapter(activity, bean));
                    }
                    binding.layoutData.setVisibility(has ? View.VISIBLE : View.GONE);
                    binding.layoutEmpty.getRoot().setVisibility(has ? View.GONE : View.VISIBLE);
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
