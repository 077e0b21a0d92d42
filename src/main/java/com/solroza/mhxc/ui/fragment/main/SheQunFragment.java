/*
 * Shows a vertical list of system messages, loaded once from "sys/message/messageList" when the
 * view is created. Tapping a row opens one of two screens, chosen by the message type, and passes
 * along the row's id and content. Pull-to-refresh and load-more only close their spinners after
 * 500 ms and leave the list as it is. The request carries TAG, and onDestroy passes that same TAG
 * to RestCreator.markPageDestroy.
 */
package com.solroza.mhxc.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.solroza.mhxc.adapter.SystemMsgAdapter;
import com.solroza.mhxc.bean.goods.CarGoodsListBean;
import com.solroza.mhxc.bean.mine.SysMsgBean;
import com.solroza.mhxc.databinding.FragmentMainTab3Binding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.RestCreator;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.mine.msg.SystemMsgActivity;
import com.solroza.mhxc.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SheQunFragment extends ImmersionFragment {

    /**
     * Inflated in onCreateView before initView runs, because initView reaches the RecyclerView and
     * refresh layout through it.
     */
    private FragmentMainTab3Binding binding;
    private ImmersionBar immersionBar;
    public String TAG = "shopcar";
    private SystemMsgAdapter systemMsgAdapter;
    private List<CarGoodsListBean.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Rows shown by the adapter. getMsg refills this same list object in place, and the click
     * handler reads rows from it by adapter position.
     */
    private List<SysMsgBean.DataDTO> sysMsgBeans = new ArrayList<>();
    private int position;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before initView, which reads binding.
        binding = FragmentMainTab3Binding.inflate(inflater);
        initView();
        binding.btnChatMsg.setOnClickListener(this::onClick);
        binding.btnInteractMsg.setOnClickListener(this::onClick);
        binding.ibtnBaseLeft1.setVisibility(View.GONE);
        return binding.getRoot();
    }

    public void onClick(View view){
        int id = view.getId();
        switch (id){
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(getActivity());
        immersionBar
                .fullScreen(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }

    private void initView() {
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false));
        // The position comes from the adapter, so it indexes sysMsgBeans as the list stood at the
        // last notifyDataSetChanged.
        systemMsgAdapter = new SystemMsgAdapter(getActivity(),sysMsgBeans, (view, position) -> {
            SysMsgBean.DataDTO data = sysMsgBeans.get(position);
            if (data != null){
                  // Type 1 opens WebViewActivity with type 7 and a fixed title; any other type
                  // opens SystemMsgActivity. Empty or null content is sent as "", so the "content"
                  // extra is never null.
                  if (data.getType() == 1){
                      AppUtils.startActivity(getActivity(),new Intent(getActivity(), WebViewActivity.class).putExtra("id", data.getId()).putExtra("type", 7).putExtra("title", "活动").putExtra("content",TextUtils.isEmpty(data.getContent()) ? "" : data.getContent()),false);
                  }else{
                      AppUtils.startActivity(getActivity(),new Intent(getActivity(), SystemMsgActivity.class).putExtra("id", data.getId()).putExtra("content",TextUtils.isEmpty(data.getContent()) ? "" : data.getContent()),false);
                  }
            }
        });
        binding.rvMsg.setAdapter(systemMsgAdapter);
        // Neither listener starts a request; each only closes its spinner after 500 ms.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishRefresh();
            }, 500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // The only place the messages are requested, so they load once per view creation.
        getMsg();
    }

    private void getMsg(){
        HashMap<String, Object> params = new HashMap<>();
        RestClient.builder()
                .url("sys/message/messageList")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    Log.e("dsds",response);
                    // When the response has no data, the list and the adapter keep whatever they
                    // showed before.
                    SysMsgBean msgBean = JSONObject.parseObject(response,SysMsgBean.class);
                    if (msgBean.getData() != null){
                        // Cleared before adding, so a second load replaces rows instead of adding
                        // duplicates.
                        sysMsgBeans.clear();
                        if (msgBean.getData() != null){
                            sysMsgBeans.addAll(msgBean.getData());
                        }
                        systemMsgAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) ->{
                })
                .failure(() -> {

                })
                .build().get();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same TAG that getMsg attached to its request.
        RestCreator.markPageDestroy(TAG);

    }
}
