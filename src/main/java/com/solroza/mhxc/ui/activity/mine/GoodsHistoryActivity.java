/*
 * Shows a list of browsed goods and lets the user clear it. initView sets up the title bar and a
 * HistoryAdapter bound to the shared dataDTOS list, then getHistory fetches records from
 * sys/user/goodsInfoHistory. It replaces that list's contents in place so the adapter sees them.
 * Clearing goes through a confirm dialog; DelHistory then calls sys/user/delHistory and, on
 * success, reloads through getHistory.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.HistoryAdapter;
import com.solroza.mhxc.bean.mine.HistoryBean;
import com.solroza.mhxc.databinding.ActivityHistoryBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsHistoryActivity extends BaseTitleActivity {

    private ActivityHistoryBinding binding;
    private HistoryAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed with clear and addAll and never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<HistoryBean.DataDTO> dataDTOS = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        setOnTitle("浏览记录");
        setRight("清空");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // Plain vertical list, not reversed, so records show in the order the server returns them.
        binding.rlvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new HistoryAdapter(this, dataDTOS);
        binding.rlvHistory.setAdapter(adapter);

        getHistory();

    }

    /**
     * Sends an empty parameter map as a GET; error and failure are ignored, so the list and empty
     * view keep whatever they last showed.
     */
    private void getHistory() {
        HashMap<String, Object> map = new HashMap<>();

        RestClient.builder().url("sys/user/goodsInfoHistory")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    HistoryBean bean = JSONObject.parseObject(result, HistoryBean.class);
                    // The included empty-state view is hidden when at least one record arrives and
                    // shown for zero records.
                    if (bean.getData().size() > 0) {
                        binding.include.getRoot().setVisibility(View.GONE);
                    } else {
                        binding.include.getRoot().setVisibility(View.VISIBLE);
                    }
                    // Clear and addAll replace the whole contents, and notifyDataSetChanged
                    // redraws every row because no per-item change is tracked.
                    dataDTOS.clear();
                    dataDTOS.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {
                })
                .failure(() -> {

                })
                .onRequest(null)
                .build()
                .get();
    }

    @Override
    public void onClickRight() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定清除浏览记录");
        builder.setMessage("提示：清除后浏览记录无法恢复！");
        // Only this confirm button runs DelHistory; the neutral cancel button has a null listener,
        // so it just dismisses the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DelHistory();
            }
        });
        builder.setNeutralButton("取消", null);
        builder.show();

    }

    private void DelHistory() {

        HashMap<String, Object> map = new HashMap<>();

        RestClient.builder()
                .url("sys/user/delHistory")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    // Reloads from the server instead of emptying the local list, so both the list
                    // and the empty view match what the server now holds.
                    getHistory();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(null)
                .build()
                .get();
    }
}
