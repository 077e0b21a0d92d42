/*
 * Shows the user's collected goods in a vertical list with pull-to-refresh and load-more, paging
 * through collect/goodsPage 20 items at a time. The fields page and goodsInfoBeans are shared by
 * the refresh, load-more and first-load triggers and the request callback. Tapping a row opens
 * GoodsDetailsActivity with that item's id. A second action opens a confirm dialog that asks the
 * server to drop the collection and then removes the row locally. An empty-state layout replaces
 * the list whenever no items remain after a load.
 */
package com.solroza.mhxc.ui.fragment.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.CollectGoodsAdapter;
import com.solroza.mhxc.bean.goods.GoodsInfoBean;
import com.solroza.mhxc.databinding.FragmentCollectVideoBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.net.result.PageBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.base.BaseFragment;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectGoodsFragment extends BaseFragment {
    private Activity activity;
    private FragmentCollectVideoBinding binding;
    private int page = 1, size = 20;

    private View viewParent;
    /**
     * The adapter reads this list directly, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<GoodsInfoBean> goodsInfoBeans = new ArrayList<>();
    private CollectGoodsAdapter goodsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCollectVideoBinding.inflate(inflater);
        activity = getActivity();
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        goodsAdapter = new CollectGoodsAdapter(activity, goodsInfoBeans,
                (view, position) -> AppUtils.startActivity(activity
                        , new Intent(activity, GoodsDetailsActivity.class).putExtra("id", goodsInfoBeans.get(position).getId())
                        , false), (v, position) -> {
            showCancel(position);
        });
        binding.rvVideo.setAdapter(goodsAdapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGoods();
            // finishRefresh(500) ends the spinner after a fixed delay, not when the response
            // arrives.
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request and nothing in the error or failure callbacks
            // lowers it again, so a failed load-more still moves the next request one page
            // further.
            page++;
            getGoods();
            refreshLayout.finishLoadMore(500);
        });
        // The handler returns false, so it runs once, the first time the main message queue goes
        // idle, and makes the initial page-1 load.
        Looper.myQueue().addIdleHandler(() -> {
            page = 1;
            getGoods();
            return false;
        });
        return binding.getRoot();
    }

    private void getGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        RestClient.builder()
                .url("collect/goodsPage")
                .params(params)
                .success(response -> {
                    BaseDataResponse<PageBean<GoodsInfoBean>> baseResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<GoodsInfoBean>>>() {
                    });
                    if (baseResponse.getData() != null) {
                        PageBean<GoodsInfoBean> pageBean = baseResponse.getData();
                        if (page == 1) {
                            goodsInfoBeans.clear();
                        }
                        // For example, with totalPage 3 the third page response turns off further
                        // load-more.
                        if (page >= pageBean.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        }
                        if (pageBean.getList() != null) {
                            goodsInfoBeans.addAll(pageBean.getList());
                        }
                        // The empty layout's text view is set each time the list comes back empty,
                        // with the same message every time.
                        if (goodsInfoBeans.size() > 0) {
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        } else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                            TextView tvEmpty = binding.layoutEmpty.getRoot().findViewById(R.id.tv_inclu);
                            tvEmpty.setText("暂无收藏");
                        }
                        goodsAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * position is captured when the dialog opens and is used again in the success callback to pick
     * the id and remove the row.
     */
    private void showCancel(int position) {
        View viewDialog = getLayoutInflater().inflate(R.layout.dialog_common1, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, viewDialog);
        ((TextView) viewDialog.findViewById(R.id.tv_title)).setText("温馨提示");
        ((TextView) viewDialog.findViewById(R.id.tv_content)).setText("您确定要取消对该商品的收藏吗？");
        viewDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        viewDialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("goodsId", goodsInfoBeans.get(position).getId());
            RestClient.builder()
                    .url("collect/saveCancelGoods")
                    .params(params)
                    .success(response -> {
                        MyToast.showCenterShort(activity, "取消成功");
                        // Removes by index in the local list instead of reloading from the server,
                        // so the other rows keep their places without another request.
                        goodsInfoBeans.remove(position);
                        goodsAdapter.notifyDataSetChanged();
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
            // The dialog closes as soon as the request is sent and does not wait for the response.
            dialog.dismiss();
        });
    }

}
