/*
 * Fetches one category's products from goods/category/titleGoods and shows them under the category
 * title. onCreateView reads the id and title back from the arguments, then initview binds
 * GoodsClassAdapter to the shared list, sets the title and starts the single request. The success
 * callback parses the response and fills that same list in place before notifying the adapter.
 * Error, failure and request start and end callbacks are empty, so a failed request leaves the
 * list unchanged.
 */
package com.solroza.mhxc.ui.fragment.goods;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.adapter.GoodsClassAdapter;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.databinding.FragmentGoodsclassBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows one goods category: the title plus the first page of 10 products for the category id
 * passed to the constructor, which keeps both in the arguments so the fragment can be made again.
 * The list is fetched once, when the view is created.
 */
public class ClassFragment extends Fragment {

    private FragmentGoodsclassBinding binding;

    private String title;
    private int id;
    private GoodsClassAdapter adapter;
    private int page = 1;

    /**
     * The adapter holds this same list object, so filling it in place and calling
     * notifyDataSetChanged is enough to redraw without creating a new adapter.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();

    public ClassFragment() {
    }

    public ClassFragment(int id,String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", title);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodsclassBinding.inflate(inflater);
        // Reading from the arguments rather than the constructor means the values also come back
        // when the framework rebuilds the fragment through the empty constructor.
        id = getArguments().getInt("id");
        title = getArguments().getString("title");
        // 展示视图
        initview();
        return binding.getRoot();
    }

    private void initview() {
        adapter = new GoodsClassAdapter(getActivity(),bean);
        binding.nsgvHotgoods.setAdapter(adapter);
        binding.tvGoodsclassTitle.setText(title);
        getoneclass(id+"");
    }

    private void getoneclass(String id) {
        HashMap<String,Object> map = new HashMap<>();
        // page stays 1 in this class, so each success clears the list before adding the new items.
        map.put("page",page);
        map.put("size",10);
        map.put("goodsCategoryId",""+id);
        RestClient.builder()
                .url("goods/category/titleGoods")
                .params(map)
                .success(result->{
                    GoodsHotListBean goodsBean = JSON.parseObject(result,GoodsHotListBean.class);
                    Log.e("SS",result);
                    if (page == 1){
                        bean.clear();
                    }
                    // Assumes the parsed response has non-null data and list.
                    bean.addAll(goodsBean.getData().getList());
                    adapter.notifyDataSetChanged();
                })
                .error((code,msg)->{

                })
                .failure(()->{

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
