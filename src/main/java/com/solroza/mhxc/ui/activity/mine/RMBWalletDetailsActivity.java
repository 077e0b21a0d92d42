/*
 * Lists cash transactions for one month of the current year. initView sets year and month to
 * today, labels the month, attaches the list adapter and loads that month. The month button opens
 * a wheel popup, and its confirm action updates month, relabels the button and loads again.
 * getDetails reads the shared year and month fields each time it runs, so they must be set before
 * it is called. Each load replaces the list contents and switches between the data layout and the
 * empty layout.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.WalletsDetaildAdapter;
import com.solroza.mhxc.bean.MoneyMxBean;
import com.solroza.mhxc.databinding.ActivityWalletDetailsBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.ui.pop.CommonPopupWindow;
import com.solroza.mhxc.weight.wheelview.ArrayWheelAdapter;
import com.solroza.mhxc.weight.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 现金包明细
 */

public class RMBWalletDetailsActivity extends BaseTitleActivity {
    private ActivityWalletDetailsBinding binding;
    private Activity activity;
    /**
     * The calendar year, set only in initView, so the popup never changes it.
     */
    private int year;
    /**
     * A 1-based month from 1 to 12. Calendar months start at 0, which is why initView adds 1.
     */
    private int month;
    private PopupWindow popupWindow;
    private List<MoneyMxBean.DataDTO> detailsBeans = new ArrayList<>();
    private WalletsDetaildAdapter detailsAdapter;
    private int type;


    @Override
    protected View getLayoutResView() {
        binding = ActivityWalletDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This activity is kept as the context for the adapter, the layout manager and the popup
        // builder.
        activity = this;
        setOnTitle("现金明细");
        setIBtnLeft(R.mipmap.icon_nav_back);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        binding.tvMonth.setText(month + "月");
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        detailsAdapter = new WalletsDetaildAdapter(activity, detailsBeans);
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
        HashMap<String, String> params = new HashMap<>();
        // The month is padded to two digits, so createTime is the year followed by the month. For
        // example, month 3 becomes 03 and month 11 stays 11, which always gives six characters.
        String mon = month + "";
        if (month < 10) {
            mon = "0" + month;
        }
        params.put("createTime", year + mon);
        RestClient.builder()
                .url("user/withdraw/cashList")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("createTime",response);
                    // The list is cleared before parsing, so a response replaces the previous
                    // month's entries instead of adding to them.
                    detailsBeans.clear();
                    MoneyMxBean moneyMxBean = JSONObject.parseObject(response, MoneyMxBean.class);

                    detailsBeans.addAll(moneyMxBean.getData());
                    detailsAdapter.notifyDataSetChanged();
                    // When the list is non-empty, the list layout is shown; an empty result hides
                    // it and shows the shared empty layout instead.
                    if (detailsBeans.size() > 0) {
                        binding.layoutData.setVisibility(View.VISIBLE);
                        binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        binding.layoutData.setVisibility(View.GONE);
                        binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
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


    /**
     * Builds a new popup on each tap and shows it below the month button. The popupWindow field
     * holds the latest popup, so the confirm action dismisses the one that is showing.
     */
    private void showPop() {
        View dialogView = getLayoutInflater().inflate(R.layout.pop_month, null);
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(dialogView)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupWindow.showAsDropDown(binding.btnMonth, 0, 0);
        WheelView year_wheel = dialogView.findViewById(R.id.wheel1);//年份
        WheelView month_wheel = dialogView.findViewById(R.id.wheel2); //月份
        TextView tvConfirm = dialogView.findViewById(R.id.btn_confirm);//确认
        // The year wheel holds only the current year, so only the month choice can change the
        // query.
        String[] years = new String[1];
        years[0] = year + "";
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = i + 1 + "";
        }

        year_wheel.setViewAdapter(new ArrayWheelAdapter<String>(activity, years));
        year_wheel.setCyclic(false);
        year_wheel.setVisibleItems(3);
        year_wheel.setDrawShadows(false);
        month_wheel.setViewAdapter(new ArrayWheelAdapter<String>(activity, months));
        month_wheel.setCyclic(false);
        month_wheel.setVisibleItems(3);
        month_wheel.setDrawShadows(false);

        // The confirm button reads the wheel's index: index i is month i + 1, which matches the
        // months label shown.
        tvConfirm.setOnClickListener(v -> {
            binding.tvMonth.setText(months[month_wheel.getCurrentItem()] + "月");
            // The field is set before getDetails runs, because getDetails reads it to build
            // createTime.
            month = month_wheel.getCurrentItem() + 1;
            getDetails();
            popupWindow.dismiss();
        });

    }
}
