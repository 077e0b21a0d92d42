/*
 * Shows the delivery tracking for one order. The "orderId" extra is displayed first, then sent to
 * "order/orderinfo/logistic". A successful response fills in the carrier name and appends the
 * trace entries to the list shown by LogisticsAdapter. A loading dialog is opened and closed
 * through the request's start and end callbacks.
 */
package com.solroza.mhxc.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.LogisticsAdapter;
import com.solroza.mhxc.bean.mine.LogisticBean;
import com.solroza.mhxc.bean.mine.LogisticTraceBean;
import com.solroza.mhxc.databinding.ActivityLogisticsBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivityLogisticsBinding binding;
    private String orderId;
    private LogisticsAdapter adapter;
    /**
     * Shared with the adapter; the success handler appends into this same list and then notifies
     * the adapter.
     */
    private List<LogisticTraceBean> traces = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityLogisticsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("查看物流");
        setIBtnLeft(R.mipmap.icon_nav_back);

        orderId = getIntent().getStringExtra("orderId");
        // The order number is shown before the request so it is visible even when the request
        // fails.
        binding.tvOrderNo.setText("订单号：" + (TextUtils.isEmpty(orderId) ? "" : orderId));

        binding.rvLogistics.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new LogisticsAdapter(activity, traces);
        binding.rvLogistics.setAdapter(adapter);

        getLogistic();
    }

    private void getLogistic() {
        Map<String, Object> mapParams = new HashMap<>();
        // If the extra is missing, orderId is null and is put into the params as is.
        mapParams.put("orderId", orderId);
        RestClient.builder()
                .url("order/orderinfo/logistic")
                .params(mapParams)
                .success(response -> {
                    // The anonymous TypeReference keeps the generic argument, so fastjson parses
                    // data into a LogisticBean rather than a plain JSON object.
                    BaseDataResponse<LogisticBean> baseDataResponse = JSON.parseObject(response, new TypeReference
                            <BaseDataResponse<LogisticBean>>() {
                    });
                    if (baseDataResponse.getData() != null) {
                        LogisticBean logisticBean = baseDataResponse.getData();
                        binding.tvOrderNo.setText("订单号：" + (TextUtils.isEmpty(orderId) ? "" : orderId));
                        binding.tvGoodsName.setText("物流名称：" + (!TextUtils.isEmpty(logisticBean.getLogisticName()) ?
                                logisticBean.getLogisticName() : ""));

                        // Null traces leave the list empty. addAll appends rather than replaces,
                        // which holds only because getLogistic runs once, from initView.
                        if (logisticBean.getTraces() != null) {
                            traces.addAll(logisticBean.getTraces());
                            adapter.notifyDataSetChanged();
                        }
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // The dialog stays open from request start until onRequestEnd closes it.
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
