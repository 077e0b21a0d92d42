/*
 * Shows a home tab that combines a paged hot goods list for one category id with a separate
 * limited-time goods list. newInstance stores the id, onCreateView reads it, and initView binds
 * the hot list adapter, makes the first loads and wires the refresh controls. Refresh reloads page
 * 1 of both lists, while load-more asks only for the next hot page. The page field is shared
 * between these triggers and getHotGoods, which steps it back on error. Tapping tv_limit opens
 * LimitGoodsActivity.
 */
package com.solroza.mhxc.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.HotGoodsGVAdapter_ad;
import com.solroza.mhxc.adapter.LimitGoodsGVAdapter;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.bean.goods.GoodsLimitListBean;
import com.solroza.mhxc.databinding.FragmentTuijianBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.ui.activity.goods.LimitGoodsActivity;
import com.solroza.mhxc.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TuijianFragment extends BaseFragment {
    private FragmentTuijianBinding binding;
    private int id;
    private HotGoodsGVAdapter_ad gvAdapter;

    /**
     * Backing list for gvAdapter, filled in place by getHotGoods.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();
    private int page = 1;
    private LimitGoodsGVAdapter goodsGVAdapter;
    private Activity activity;
    public static TuijianFragment newInstance(int index) {
        TuijianFragment fragment = new TuijianFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", index);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTuijianBinding.inflate(inflater);
        activity = getActivity();
        id = getArguments().getInt("id");
        initView();
        return binding.getRoot();
    }
    private void initView() {
        gvAdapter = new HotGoodsGVAdapter_ad(getActivity(),bean);
        // setFocusable(false) keeps the grid from taking focus when its content loads.
        binding.nsgvHotgoods1.setFocusable(false);
        binding.nsgvHotgoods1.setAdapter(gvAdapter);
        getHotGoods(page);
        getLimitGoods();

        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            // Both handlers wait 500 ms before sending their requests and then finish the refresh
            // state at once, without waiting for the responses.
            refreshLayout.getLayout().postDelayed(()->{
                page = 1;
                getLimitGoods();
                getHotGoods(page);
                refreshLayout.finishRefresh();
            },500);
        });
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(()->{
                // Page is raised before the request (getHotGoods steps it back if that request
                // fails), and nothing here marks the end of the data, so load-more keeps asking
                // for higher pages.
                page++;
                getHotGoods(page);
                refreshLayout.finishLoadMore();
            },500);
        });

        binding.tvLimit.setOnClickListener(v -> Onclicks(v));
    }

    /**
     * 获取热销商品数据
     *
     * @param pageNum 页数
     */
    private void getHotGoods(int pageNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", 10);
        // The category id travels as a string.
        map.put("goodsCategoryId",""+id);
        RestClient.builder()
                .url("page/goods/isActive")
                .params(map)
                .success(result -> {
                    GoodsHotListBean goodsHotListBean = JSON.parseObject(result, GoodsHotListBean.class);
                    Log.e("SS",result);
                    // Page 1 replaces the hot list and later pages append to it. The pageNum
                    // captured at call time is used, not the current field. A refusal has no
                    // data and changes nothing.
                    if (goodsHotListBean.getData() == null) {
                        return;
                    }
                    if (pageNum == 1) {
                        bean.clear();
                    }

                    bean.addAll(goodsHotListBean.getData().getList());
                    gvAdapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {
                    // For example, a load-more that raised page to 3 and then fails sets it back
                    // to 2, so the next load-more asks for page 3 again.
                    page = pageNum - 1;
                })
                .failure(() -> {
                    page = pageNum - 1;
                })
                .build()
                .get();
    }

    /**
     * 获取限时商品信息
     */
    private void getLimitGoods() {
        RestClient.builder()
                .url("shop/page/limitGoods")
                .success(result -> {
                    // Each load builds a new LimitGoodsGVAdapter from the whole parsed bean and
                    // installs it, instead of updating an existing one.
                    GoodsLimitListBean goodsLimitList = JSON.parseObject(result,GoodsLimitListBean.class);
                    goodsGVAdapter = new LimitGoodsGVAdapter(goodsLimitList, getActivity());
                    binding.nsgvLimit.setAdapter(goodsGVAdapter);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }
    /**
     * Dispatches on the clicked view's id. tv_limit is the only case handled, and any other id
     * does nothing.
     */
    public void Onclicks(View view) {
        switch (view.getId()) {
            case R.id.tv_limit:
                // 点击进入限时秒杀
                Intent intent = new Intent(getActivity(), LimitGoodsActivity.class);
                startActivity(intent);
                break;

        }
    }
}
