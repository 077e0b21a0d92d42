/*
 * Shows the system message list from "sys/message/messageList" in a RecyclerView and opens a
 * detail screen when an item is tapped. initView sets up the list, pull-to-refresh and the first
 * fetch, and onResume fetches again on each return. Each successful response replaces the contents
 * of sysMsgBeans, which both the adapter and the click handler read by position. Requests are
 * tagged with TAG, which is marked alive in onCreate and destroyed in onDestroy through
 * RestCreator.
 */
package com.solroza.mhxc.ui.activity.mine.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.SystemMsgAdapter;
import com.solroza.mhxc.bean.mine.SysMsgBean;
import com.solroza.mhxc.databinding.FragmentMainTab3Binding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.RestCreator;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgActivity extends BaseActivity {
    private Activity activity;
    private FragmentMainTab3Binding binding;
    private ImmersionBar immersionBar;
    private SystemMsgAdapter systemMsgAdapter;
    private int page = 0;
    private int size = 15;
    /**
     * The adapter is given this list and the click handler indexes into it by position, so getMsg
     * updates it in place with clear and addAll rather than assigning a new list.
     */
    private List<SysMsgBean.DataDTO> sysMsgBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentMainTab3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // Pairs with markPageDestroy(TAG) in onDestroy; getMsg tags its request with the same TAG.
        RestCreator.markPageAlive(TAG);
        immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable(true)
                .navigationBarWithKitkatEnable(false).init();
        // fitsSystemWindows(false) lets content draw under the status bar, so the top bar is
        // padded down by exactly the status bar height.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        initView();
        binding.btnChatMsg.setOnClickListener(this::onClick);
        binding.btnInteractMsg.setOnClickListener(this::onClick);
        binding.ibtnBaseLeft1.setOnClickListener(this::onClick);
    }

    /**
     * Only the back button id finishes the activity; any other clicked id does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtn_base_left1) {
            finish();
        }
    }

    private void initView() {

        binding.rvMsg.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The position indexes sysMsgBeans. Type 1 opens WebViewActivity with type 7 and the title
        // "活动", and every other type opens SystemMsgActivity. Both get the message id, and a null
        // or empty content is passed as "".
        systemMsgAdapter = new SystemMsgAdapter(activity, sysMsgBeans, (view, position) -> {
            SysMsgBean.DataDTO sysMsgBean = sysMsgBeans.get(position);
            if (sysMsgBean != null) {
                if (sysMsgBean.getType() == 1) {
                    AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                            .putExtra("id", sysMsgBean.getId())
                            .putExtra("type", 7)
                            .putExtra("title", "活动")
                            .putExtra("content", !TextUtils.isEmpty(sysMsgBean.getContent()) ? sysMsgBean.getContent()
                                    : ""), false);
                }else{
                    AppUtils.startActivity(activity, new Intent(activity, SystemMsgActivity.class)
                            .putExtra("id", sysMsgBean.getId())
                            .putExtra("content", !TextUtils.isEmpty(sysMsgBean.getContent()) ? sysMsgBean.getContent()
                                    : ""), false);
                }
            }
        });
        binding.rvMsg.setAdapter(systemMsgAdapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads the list and closes its spinner after 500 ms. Load more only closes
            // its spinner: the request sends no page, so the whole list already came at once.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                getMsg();
                refreshLayout.finishRefresh();
            }, 500);
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishLoadMore();
            }, 500);
        });
        // The first fetch runs here, and onResume fetches again right after onCreate, so opening
        // the screen sends two requests.
        page = 1;
        getMsg();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one. Because each success clears and refills
        // the list, whichever response arrives last sets what is shown.
        getMsg();
    }

    private void getMsg() {
        Map<String, Object> mapParams = new HashMap<>();
        RestClient.builder()
                .url("sys/message/messageList")
                .params(mapParams)
                .tag(TAG)
                .success(response -> {

                    Log.e("dsds", response);
                    // If data is null, the current list is kept. The error and failure handlers do
                    // nothing, so a failed request also leaves the list as it was.
                    SysMsgBean sysMsgBean = JSONObject.parseObject(response, SysMsgBean.class);
                    if (sysMsgBean.getData()!=null) {
                        sysMsgBeans.clear();
                        if (sysMsgBean.getData()!=null){
                            sysMsgBeans.addAll(sysMsgBean.getData());
                        }
                        // The whole list is rebound because its contents were replaced, not just
                        // appended.
                        systemMsgAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }
}
