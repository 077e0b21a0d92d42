/*
 * Shows balance entries for one month, starting with the current month. The year and month fields
 * hold the selection. getDetails sends them as a yyyyMM createTime parameter to
 * user/balance/consumer and refills detailsBeans, which the adapter also holds. The month button
 * opens a popup with year and month wheels; confirming stores the new month, updates the label and
 * reloads. The empty-state layout replaces the list when a month has no entries.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.WalletDetailsAdapter;
import com.solroza.mhxc.bean.mine.BalanceDetailsBean;
import com.solroza.mhxc.databinding.ActivityWalletDetailsBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseListResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.ui.pop.CommonPopupWindow;
import com.solroza.mhxc.weight.wheelview.ArrayWheelAdapter;
import com.solroza.mhxc.weight.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 美币明细
 */
public class WalletDetailsActivity extends BaseTitleActivity {
    private ActivityWalletDetailsBinding binding;
    private Activity activity;
    /**
     * Set once in initView and never changed afterwards.
     */
    private int year;
    /**
     * Ranges from 1 to 12, unlike Calendar's 0-based months.
     */
    private int month;
    private PopupWindow popupWindow;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, and
     * notifyDataSetChanged must follow each change.
     */
    private final List<BalanceDetailsBean> detailsBeans = new ArrayList<>();
    private WalletDetailsAdapter detailsAdapter;

    @Override
    protected View getLayoutResView() {
        binding = ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("美币明细");
        setIBtnLeft(R.mipmap.icon_nav_back);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to get the 1..12 month.
        month = calendar.get(Calendar.MONTH) + 1;
        binding.tvMonth.setText(month + "月");
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        detailsAdapter = new WalletDetailsAdapter(activity, detailsBeans);
        binding.rvDetails.setAdapter(detailsAdapter);
        getDetails();
        binding.btnMonth.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_month) {
            showPop();
        }
    }

    private void getDetails() {
        HashMap<String, Object> params = new HashMap<>();
        // The month is padded to two digits, so month 3 sends the year followed by "03" and month
        // 11 sends the year followed by "11".
        params.put("createTime", year + (month < 10 ? "0" + month : "" + month));
        RestClient.builder()
                .url("user/balance/consumer")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseListResponse<BalanceDetailsBean> data = JSON.parseObject(response, new TypeReference<BaseListResponse<BalanceDetailsBean>>() {
                    });
                    // The list is cleared before data is checked, so a response without data
                    // empties the list and shows the empty state.
                    detailsBeans.clear();
                    if (data.getData() != null) {
                        detailsBeans.addAll(data.getData());
                    }
                    detailsAdapter.notifyDataSetChanged();
                    binding.layoutData.setVisibility(detailsBeans.size() > 0 ? View.VISIBLE : View.GONE);
                    binding.layoutEmpty.getRoot().setVisibility(detailsBeans.size() > 0 ? View.GONE : View.VISIBLE);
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

    private void showPop() {
        // A new popup is built on each tap, and the popupWindow field holds the latest one so the
        // confirm handler can dismiss it.
        View dialogView = getLayoutInflater().inflate(R.layout.pop_month, null);
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(dialogView)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.showAsDropDown(binding.btnMonth, 0, 0);
        WheelView yearWheel = dialogView.findViewById(R.id.wheel1);
        WheelView monthWheel = dialogView.findViewById(R.id.wheel2);
        TextView tvConfirm = dialogView.findViewById(R.id.btn_confirm);
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = i + 1 + "";
        }
        // The year wheel holds only the current year, so any choice stays within that year.
        yearWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity, new String[]{year + ""}));
        yearWheel.setCyclic(false);
        yearWheel.setVisibleItems(3);
        yearWheel.setDrawShadows(false);
        monthWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity, months));
        monthWheel.setCyclic(false);
        monthWheel.setVisibleItems(3);
        monthWheel.setDrawShadows(false);
        // The wheel opens at the month currently shown, at index month - 1.
        monthWheel.setCurrentItem(month - 1);
        tvConfirm.setOnClickListener(v -> {
            // Only the month is read back; year keeps its value from initView.
            month = monthWheel.getCurrentItem() + 1;
            binding.tvMonth.setText(month + "月");
            getDetails();
            popupWindow.dismiss();
        });
    }
}
