/*
 * Lists the user's coupons from user/coupon/info and shows their rules in a popup. initView binds
 * the adapter to the list field and runs getcoupon once. The response replaces the list contents
 * and switches between the list and the empty-state layout. The title's right button opens
 * CouponsRulePopWindow.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.CouponsAdapter;
import com.solroza.mhxc.bean.mine.CouponsBean;
import com.solroza.mhxc.databinding.ActivityCouponsBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.ui.pop.CouponsRulePopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponsActivity extends BaseTitleActivity {

    private ActivityCouponsBinding binding;
    private CouponsAdapter adapter;
    /**
     * The adapter holds this instance, and getcoupon clears and refills this same object so the
     * adapter keeps seeing it.
     */
    private List<CouponsBean.DataDTO> list=new ArrayList<>();
    @Override
    protected View getLayoutResView() {
        binding = ActivityCouponsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("我的卡劵");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("使用规则");

        adapter=new CouponsAdapter(this,list);
        binding.lvCoup.setAdapter(adapter);
        getcoupon();
    }

    @Override
    public void onClickRight() {
        super.onClickRight();

        // The popup is anchored to the base title's tv_base_right view, centred horizontally with
        // no x or y offset.
        new CouponsRulePopWindow(this).showAtLocation((View) findViewById(R.id.tv_base_right), Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    private void getcoupon(){
        Map<String, Object> params = new HashMap<String, Object>();

        RestClient.builder()
                .url("user/coupon/info")
                .tag(TAG)
                .success((response) -> {
                    Log.e("ssss",response);
                    CouponsBean couponsBean= JSONObject.parseObject(response, CouponsBean.class);
                    // Clearing before adding means a repeat call replaces the entries instead of
                    // stacking them.
                    list.clear();
                    list.addAll(couponsBean.getData());
                    // Zero coupons shows llNone and hides the list; one or more coupons does the
                    // reverse. Error and failure leave both the previous entries and the
                    // visibility unchanged.
                    if (couponsBean.getData().size()>0) {
                        binding.llNone.setVisibility(View.GONE);
                        binding.lvCoup.setVisibility(View.VISIBLE);

                    }else {
                        binding.llNone.setVisibility(View.VISIBLE);
                        binding.lvCoup.setVisibility(View.GONE);
                    }

                    adapter.notifyDataSetChanged();

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    // showDialog and closeDialog bracket the request, so the base activity's
                    // loading dialog covers the whole fetch.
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
