/*
 * Shows search results for the keyword passed as the "search" extra, using the same paged grid,
 * refresh, load more and three sort tabs as the category list. getHotGoods sends page, size 10,
 * the keyword as name, and the type and order passed to it. It appends the parsed items to bean
 * for gvAdapter and shows the empty view only while bean is empty. Each sort tab saves its choice
 * in the type and order fields before loading, because refresh and load more read those fields
 * again. The flags one and two switch their tab between desc and asc.
 */
package com.solroza.mhxc.ui.activity.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.HotGoodsGVAdapter;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.databinding.ActivityGoodsresultBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsResultActivity extends BaseTitleActivity {
    private ActivityGoodsresultBinding binding;
    private int page = 1;
    /**
     * Last chosen sort, which refresh and load more send again. The start values match the type
     * "1" with empty order used by the first load.
     */
    private String type = "1";
    private String order = "";

    private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();

    private HotGoodsGVAdapter gvAdapter;
    private boolean one;
    private boolean two;

    @Override
    protected View getLayoutResView() {
        binding = ActivityGoodsresultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private String keywords;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once here; every request from this screen sends it as name.
        keywords = getIntent().getStringExtra("search");
        binding.rlChoose1.setOnClickListener(this::onClick);
        binding.rlChoose2.setOnClickListener(this::onClick);
        binding.rlChoose3.setOnClickListener(this::onClick);
        binding.llLll.setVisibility(View.VISIBLE);
        gvAdapter = new HotGoodsGVAdapter(bean, this);
        binding.nsgvHogoods.setAdapter(gvAdapter);
        binding.etSearch.setText(keywords + "");
        // The first load passes the default sort directly; the fields already hold the same
        // values.
        getHotGoods("1", "");
        binding.rlBack.setOnClickListener(this::onClick);
        binding.refreshs.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                bean.clear();
                refreshLayout.finishRefresh();
                // The fields are passed here, so a refresh repeats whichever sort tab was last
                // chosen.
                getHotGoods(type, order);
            }, 500);
        });
        binding.refreshs.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                ++page;
                refreshLayout.finishLoadMore();
                getHotGoods(type, order);
            }, 500);
        });
    }

    /**
     * The type and order parameters shadow the fields of the same name. Tab clicks set the fields
     * and pass the same values, which keeps later refreshes in step with what is shown.
     */
    private void getHotGoods(String type, String order) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("page", page);
        objectHashMap.put("size", 10);
        objectHashMap.put("type", type);
        objectHashMap.put("order", order);
        objectHashMap.put("name", keywords);
        RestClient.builder()
                .url("shop/page/goodsOrder")
                .params(objectHashMap)
                .success(json -> {
                    Log.d("lss", json);
                    GoodsHotListBean goodsBean = JSON.parseObject(json, GoodsHotListBean.class);
                    // New items are appended after earlier pages; refresh and the tabs clear bean
                    // beforehand to start over.
                    bean.addAll(goodsBean.getData().getList());
                    if (bean.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                    }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose1:
                page = 1;
                bean.clear();
                binding.ivZonghe.setImageResource(R.mipmap.icon_search_xia);
                binding.ivJiage.setImageResource(R.mipmap.icon_search_moren);
                binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_moren);
                binding.tvZonghe.setTextColor(Color.parseColor("#FFFE3F3F"));
                binding.tvJiage.setTextColor(Color.parseColor("#FF999999"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FF999999"));
                type = "1";
                order = "";
                getHotGoods("1", "");
                break;
            case R.id.rl_choose2:
                // Resets the price flag, so a later switch to the third tab starts at desc.
                two = false;
                page = 1;
                bean.clear();
                // Example: the first tap finds one false, sets it to true and loads "2"/"desc"
                // with icon_search_jiang. The next tap loads "2"/"asc" with icon_search_sheng.
                if (one) {
                    binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_sheng);
                    one = false;
                    type = "2";
                    order = "asc";
                    getHotGoods("2", "asc");

                } else {
                    binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_jiang);
                    one = true;
                    type = "2";
                    order = "desc";
                    getHotGoods("2", "desc");
                }
                //重置综合
                binding.ivZonghe.setImageResource(R.mipmap.icon_search_moren);
                binding.ivJiage.setImageResource(R.mipmap.icon_search_moren);
                binding.tvZonghe.setTextColor(Color.parseColor("#FF999999"));
                binding.tvJiage.setTextColor(Color.parseColor("#FF999999"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FFFE3F3F"));
                break;
            case R.id.rl_choose3:
                page = 1;
                //重置销量
                one = false;
                bean.clear();
                // Same toggle for price: after a reset, the first tap loads "3"/"desc", and the
                // next tap loads "3"/"asc".
                if (two) {
                    two = false;
                    binding.ivJiage.setImageResource(R.mipmap.icon_search_sheng);
                    type = "3";
                    order = "asc";
                    getHotGoods("3", "asc");
                } else {
                    two = true;
                    binding.ivJiage.setImageResource(R.mipmap.icon_search_jiang);
                    type = "3";
                    order = "desc";
                    getHotGoods("3", "desc");
                }
                //重置综合
                binding.ivZonghe.setImageResource(R.mipmap.icon_search_moren);
                binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_moren);
                binding.tvZonghe.setTextColor(Color.parseColor("#FF999999"));
                binding.tvJiage.setTextColor(Color.parseColor("#FFFE3F3F"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FF999999"));
                break;
        }
    }
}
