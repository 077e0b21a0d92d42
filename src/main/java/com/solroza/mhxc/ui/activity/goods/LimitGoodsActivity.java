/*
 * Loads hot goods from shop/page/hotGoods, 10 per page, into bean, which gvAdapter displays, with
 * pull-to-refresh and load more. Refresh sets page to 1 and clears bean before loading, and load
 * more raises page and appends. Here the request is started before finishRefresh or finishLoadMore
 * is called, and no empty view is switched.
 */
package com.solroza.mhxc.ui.activity.goods;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.HotGoodsGVAdapter;
import com.solroza.mhxc.adapter.LimtListGoodsAdapter;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.bean.goods.GoodsLimitListBean;
import com.solroza.mhxc.databinding.ActivityLimitBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Flash sale screen that loads hot goods 10 per page into gvAdapter, shown in the list.
 */
public class LimitGoodsActivity extends BaseTitleActivity {
    private ActivityLimitBinding binding;
    private int page = 1;

    private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();
    private List<Integer> data = new ArrayList<>();
    private List<GoodsLimitListBean.DataDTO> listBean = new ArrayList<>();

    private HotGoodsGVAdapter gvAdapter;
    private LimtListGoodsAdapter limtListGoodsAdapter;

    @Override
    protected View getLayoutResView() {
        binding = ActivityLimitBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("限时抢购");
        setIBtnLeft(R.mipmap.icon_nav_back);
        gvAdapter = new HotGoodsGVAdapter(bean, this);
        binding.ylvCarPrice1.setAdapter(gvAdapter);
        getHotGoods();
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // page is reset and bean cleared before the request, so the reloaded first page
                // replaces the old items.
                page = 1;
                bean.clear();
                getHotGoods();
                refreshLayout.finishRefresh();
            }, 500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // page is raised before the request because getHotGoods reads the field to choose
                // which page to ask for.
                page++;
                getHotGoods();
                refreshLayout.finishLoadMore();
            }, 500);
        });
    }

    /**
     * Sends only page and size. On success the items are appended and the adapter is told to
     * redraw.
     */
    private void getHotGoods() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("page", page);
        objectHashMap.put("size", 10);
        RestClient.builder()
                .url("shop/page/hotGoods")
                .params(objectHashMap)
                .success(json -> {
                    GoodsHotListBean goodsBean = JSON.parseObject(json, GoodsHotListBean.class);
                    bean.addAll(goodsBean.getData().getList());
                    gvAdapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {
                    // The page was not loaded, so the next load more asks for it again.
                    page--;
                })
                .failure(() -> {
                    page--;
                })
                .build()
                .get();
    }
}
