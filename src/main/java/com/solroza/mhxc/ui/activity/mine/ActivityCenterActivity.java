/*
 * Activity center page. It lists banners whose taps open a lottery page, a goods page or a web
 * page, depending on the banner type. It also shows the new-user task status fetched from the
 * server. The banner request is deferred until the main thread is idle, while the status request
 * starts immediately. The base loading dialog is replaced by a LoadingDialog that initView
 * creates.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adhub.ads.RewardedVideoAd;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.solroza.mhxc.R;
import com.solroza.mhxc.adapter.ActivityCenterAdapter;
import com.solroza.mhxc.bean.BannerBean;
import com.solroza.mhxc.bean.BaseBean;
import com.solroza.mhxc.databinding.ActivityActivityCenterBinding;
import com.solroza.mhxc.impl.OnTesklistener;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.result.BaseListResponse;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.weight.LoadingDialog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;
import java.util.List;

public class ActivityCenterActivity extends BaseTitleActivity  {
    private ActivityActivityCenterBinding binding;
    private Activity activity;
    /**
     * The adapter is built around this same list, so banners appended later appear after
     * notifyDataSetChanged.
     */
    private List<BannerBean> banners = new ArrayList<>();
    private ActivityCenterAdapter centerAdapter;
    private boolean aBoolean = true;
    private OnTesklistener onclick;
    /**
     * showDialog and closeDialog both use this dialog, so it must be created in initView before
     * either of them is called.
     */
    private Dialog mDialog;
    private int time = 30;
    //    激励视频部分的参数
    private RewardVideoAD rewardVideoAD;//广点通
    private KsRewardVideoAd mRewardVideoAd;


    RewardedVideoAd mRewardedVideoAd ;


    @Override
    protected View getLayoutResView() {
        binding = ActivityActivityCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showDialog() {
        mDialog.show();
    }

    @Override
    public void closeDialog() {
        LoadingDialog.closeDialog(mDialog);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("活动");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // It is created before any request is made, so that a later showDialog call does not find
        // a null dialog.
        mDialog = LoadingDialog.createLoadingDialog(this, "");
        binding.rvActivity.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        centerAdapter = new ActivityCenterAdapter(activity, banners, (v, position) -> {
            BannerBean bannerBean = banners.get(position);
            if (bannerBean != null) {
                // A null or empty type becomes "", which falls through to the web-page branch.
                String type = TextUtils.isEmpty(bannerBean.getType()) ? "" : bannerBean.getType();
                if (type.equals("1")) {  //1是抽奖
                    // For type "1", WebViewActivity is opened with type 3 and the title "抽奖".
                    AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class).putExtra("type", 3).putExtra("title", "抽奖"), false);
                } else if (type.equals("2")) { //2是商品
                    // For type "2", GoodsDetailsActivity is opened with the banner's goods id as
                    // "id".
                    AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", bannerBean.getGoodsId()), false);
                } else {//其他类型打开网页
                    // Any other type opens WebViewActivity with type 4, an empty title and the
                    // banner's own id.
                    AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class).putExtra("type", 4).putExtra("title", "").putExtra("id", bannerBean.getId()), false);
                }
            }
        });
        binding.rvActivity.setAdapter(centerAdapter);
        // Returning false removes the idle handler after its first run, so getBanner is called
        // once, after the first layout pass has settled.
        Looper.myQueue().addIdleHandler(() -> {
            getBanner();
            return false;
        });
        binding.tvMeishi.setOnClickListener(v -> Onclicks(v));
        gettype();
    }

    private void Onclicks(View view) {
        switch (view.getId()) {
            case R.id.tv_meishi:
                break;
        }

    }




    /**
     * The returned banners are appended to the list without clearing it first, and the adapter is
     * then told to redraw.
     */
    private void getBanner() {
        RestClient.builder()
                .url("sys/banner/activePage")
                .success(response -> {
                    BaseListResponse<BannerBean> baseListResponse = JSON.parseObject(response, new TypeReference<BaseListResponse<BannerBean>>() {
                    });
                    // The list changes only when the response carries data, so a null data field
                    // leaves the list as it is.
                    if (baseListResponse.getData() != null) {
                        this.banners.addAll(baseListResponse.getData());
                        centerAdapter.notifyDataSetChanged();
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
     * Fetches the new-user task status and writes it into tvStatu.
     */
    private void gettype() {
        RestClient.builder()
                .url("sys/browse/newUserIsComplete")
                .success(response -> {
                    Log.e("sdsd", response);
                    BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                    if (baseBean.getData() != null) {
                        // A value of 0 shows "已完成". Any other number is shown as it is, for
                        // example 3 shows "3". A null data field leaves the text unchanged.
                        if (baseBean.getData() == 0)
                            binding.tvStatu.setText("已完成");
                        else
                            binding.tvStatu.setText(baseBean.getData() + "");
                    }
                })
                .error((code, msg) -> {
                    Log.e("ssd", msg);
                })
                .failure(() -> {

                })
                .build()
                .get();
    }


}
