/*
 * Shows one goods category as a paged grid of hot goods, with a row of its second-level categories
 * above it. The category id and the title come from the launching Intent. Scrolling the grid is
 * driven by the field page and the shared list bean. Pull-to-refresh and load-more both feed the
 * same getHotGoods request, which either replaces or extends that list. A separate one-off request
 * fills the sub-category grid.
 */
package com.solroza.mhxc.ui.activity.goods;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.adapter.GoodsClassAdapter;
import com.solroza.mhxc.adapter.HotGoodsGVAdapter_ad;
import com.solroza.mhxc.bean.TwoClassBean;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.databinding.FragmentGoodslistBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//分类商品
public class ShopClassActivity extends Activity {
    private FragmentGoodslistBinding binding;
    private Activity activity;
    /**
     * Holds the last page number requested. Refresh sets it back to 1, and load-more increments it
     * before requesting.
     */
    private   int page =1;//分页
    // hot 数据
    private List<GoodsHotListBean.DataDTO.ListDTO>bean=new ArrayList<>();
    /**
     * Category id taken from the "id" Intent extra, or 0 when the extra is absent. It is used both
     * as goodsCategoryId and as the parentId of sub-categories.
     */
    private int id;
    private HotGoodsGVAdapter_ad gvAdapter;
    private GoodsClassAdapter classAdapter;//二级分类的adapter
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentGoodslistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getIntExtra is read before initView, because initView sends the first requests with this
        // id.
        id = getIntent().getIntExtra("id", 0);
        binding.tvBaseTitleWeb.setText(getIntent().getStringExtra("title"));
        binding.ibtnBaseLeftWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    private void initView(){
        // The adapter is given the same list object that getHotGoods clears and fills, so calling
        // notifyDataSetChanged is enough to redraw it.
        gvAdapter = new HotGoodsGVAdapter_ad(this,bean);
        binding.nsgvHotgoods1.setAdapter(gvAdapter);
        getHotGoods(page,id);
        getoneclass(id+"");
        // Each refresh waits 500 ms, then resets page to 1 so the response replaces the grid
        // instead of appending to it.
        binding.refresh1.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page= 1;

            getHotGoods(page,id);
            refreshLayout.finishRefresh();
        }, 500));
        // For example, after the first page, a load-more turns page from 1 to 2 and asks for items
        // 11–20, which are appended after the existing 10.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getHotGoods(page,id);
            refreshLayout.finishLoadMore();
        }, 500));
    }

    /**
     * The page parameter shadows the field, so the success lambda checks the page this request was
     * sent for, not the current field value.
     */
    private void getHotGoods(int page, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);//页数
        params.put("size", 10);//单页数量
        params.put("goodsCategoryId", id+"");//主标签
        Log.e("dsd",id+"-----------");

        RestClient.builder()
                .url("goods/category/titleGoods")
                .params(params)
                .success(response -> {
                    Log.e("dsd", response);
                    GoodsHotListBean beans = JSON.parseObject(response, GoodsHotListBean.class);
                    // Only a first-page response empties the list, so refresh replaces the
                    // contents while later pages accumulate.
                    if (page == 1) {
                        bean.clear();
                    }
                    bean.addAll(beans.getData().getList());
                    gvAdapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    /**
     * Requests the second-level categories whose parent is the given id, and shows them in
     * nsgvClass.
     */
    private void getoneclass(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId",id+"");//主标签
        RestClient.builder()
                .url("goods/category/twoLevel")
                .params(params)
                .success(response -> {
                    Log.e("TWOclass", response);
                    TwoClassBean twoClassBean = JSON.parseObject(response, TwoClassBean.class);
                  // The adapter is attached only when at least one sub-category comes back. The
                  // data is serialised and re-parsed as ListDTO objects, because GoodsClassAdapter
                  // is built with that type.
                  if(twoClassBean!=null&&twoClassBean.getData().size()>0)  binding.nsgvClass.setAdapter(classAdapter = new GoodsClassAdapter(this,
                          JSON.parseArray(JSON.toJSONString(twoClassBean.getData()), GoodsHotListBean.DataDTO.ListDTO.class)));
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }
}
