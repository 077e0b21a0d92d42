/*
 * Shows the goods of one category in a paged grid, with pull-to-refresh, load more and three sort
 * tabs. getHotGoods sends the intent's "id" extra as parentId, plus page, size 8 and the current
 * type and order. It appends the parsed list to bean, which gvAdapter displays. Refresh and every
 * sort tab set page back to 1 and clear bean before loading, while load more only raises page, so
 * results build up. The flags one and two hold the direction of the second and third tabs, and
 * picking one of these tabs resets the other's flag, so switching between them starts at desc.
 */
package com.solroza.mhxc.ui.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.HotGoodsGVAdapter2;
import com.solroza.mhxc.bean.goods.GoodsDataBean;
import com.solroza.mhxc.databinding.ActivityGoodsresultBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsListActivity extends BaseTitleActivity {
    private ActivityGoodsresultBinding binding;
    /**
     * Page number sent to the server, starting at 1. Refresh and the sort tabs set it back to 1,
     * load more raises it, and the error and failure callbacks lower it again.
     */
    private int page = 1;

    /**
     * List given to gvAdapter. It is only cleared or appended to in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<GoodsDataBean.DataDTO.ListDTO> bean = new ArrayList<>();

    private HotGoodsGVAdapter2 gvAdapter;
    /**
     * True when the second tab's last request used desc. Each tap on that tab flips it, so taps
     * alternate between desc and asc.
     */
    private boolean one;
    /**
     * Same as one, but for the third tab.
     */
    private boolean two;
    /** The chosen sort, sent as type and order ("1" and "" = default), as GoodsResultActivity does. */
    private String type = "1", order = "";


    @Override
    protected View getLayoutResView() {
        binding = ActivityGoodsresultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rlChoose1.setOnClickListener(this::onClick);
        binding.rlChoose2.setOnClickListener(this::onClick);
        binding.rlChoose3.setOnClickListener(this::onClick);
        gvAdapter = new HotGoodsGVAdapter2(bean, this);
        // With the field not focusable, a tap reaches onClick and opens GoodsSearchActivity
        // instead of starting text entry.
        binding.etSearch.setFocusableInTouchMode(false);
        binding.etSearch.setFocusable(false);
        binding.nsgvHogoods.setAdapter(gvAdapter);
        getHotGoods();
        binding.rlBack.setOnClickListener(this::onClick);
        binding.etSearch.setOnClickListener(this::onClick);
        // After a 500 ms delay, a refresh starts again at page 1 with an empty list and keeps the
        // current type and order.
        binding.refreshs.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                bean.clear();
                refreshLayout.finishRefresh();
                getHotGoods();
            }, 500);
        });
        // Load more asks for the next page with the same sort and appends it to the items already
        // shown.
        binding.refreshs.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                ++page;
                refreshLayout.finishLoadMore();
                getHotGoods();
            }, 500);
        });
    }

    /**
     * Builds the request from the fields page, type and order, so callers must set those fields
     * before calling. The empty view is shown only when bean is still empty after the new items
     * are added.
     */
    private void getHotGoods() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("parentId", getIntent().getStringExtra("id"));
        objectHashMap.put("size", 8);
        objectHashMap.put("page", page);
        objectHashMap.put("type", type);
        objectHashMap.put("order", order);
        RestClient.builder()
                .url("goods/category/goodsPage")
                .params(objectHashMap)
                .success(json -> {
                    Log.e("ssss", json);
                    GoodsDataBean goodsBean = JSON.parseObject(json, GoodsDataBean.class);
                    // Appending keeps earlier pages, so any caller that wants a fresh list clears
                    // bean first.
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
            case R.id.et_search:
                startActivity(new Intent(this, GoodsSearchActivity.class));
                break;
            case R.id.rl_back:
                finish();
                break;
            // A sort tab starts again from page 1 with an empty list and reloads with its sort.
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
                getHotGoods();
                break;
            case R.id.rl_choose2:
                // Leaving the third tab resets its flag, so the next tap on that tab starts again
                // at desc.
                two = false;
                page = 1;
                bean.clear();
                // Example: the first tap sees one as false, shows icon_search_jiang, sets one to
                // true and sends desc. The second tap shows icon_search_sheng, sets one to false
                // and sends asc.
                if (one) {
                    binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_sheng);
                    one = false;
                } else {
                    binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_jiang);
                    one = true;
                }
                //重置综合
                binding.ivZonghe.setImageResource(R.mipmap.icon_search_moren);
                binding.ivJiage.setImageResource(R.mipmap.icon_search_moren);
                binding.tvZonghe.setTextColor(Color.parseColor("#FF999999"));
                binding.tvJiage.setTextColor(Color.parseColor("#FF999999"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FFFE3F3F"));
                type = "2";
                // order is derived from the flag just set, so the request always matches the icon
                // shown.
                order = one ? "desc" : "asc";
                getHotGoods();
                break;
            case R.id.rl_choose3:
                page = 1;
                //重置销量
                one = false;
                bean.clear();
                // Mirrors the second tab: the first tap after a reset sets two to true and sends
                // desc, and the next tap sends asc.
                if (two) {
                    two = false;
                    binding.ivJiage.setImageResource(R.mipmap.icon_search_sheng);
                } else {
                    two = true;
                    binding.ivJiage.setImageResource(R.mipmap.icon_search_jiang);
                }
                //重置综合
                binding.ivZonghe.setImageResource(R.mipmap.icon_search_moren);
                binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_moren);
                binding.tvZonghe.setTextColor(Color.parseColor("#FF999999"));
                binding.tvJiage.setTextColor(Color.parseColor("#FFFE3F3F"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FF999999"));
                type = "3";
                order = two ? "desc" : "asc";
                getHotGoods();
                break;
        }
    }
}
