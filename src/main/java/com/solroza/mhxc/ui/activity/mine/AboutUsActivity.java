/*
 * Shows the About page: a title and back button from the base title activity, the app version, and
 * a company name. The company name starts as a fixed default and is replaced by the value the
 * server returns. The single request runs while a loading dialog is shown.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.AboutBean;
import com.solroza.mhxc.databinding.ActivityAboutUsBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;

//关于我们页面
public class AboutUsActivity extends BaseTitleActivity {
    private ActivityAboutUsBinding binding;
    private Activity activity;
    @Override
    protected View getLayoutResView() {
        // The binding is created here, so it has to exist before initView uses its views.
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("关于我们");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The version name comes from AppUtils and is prefixed with "v", for example "版本号：v1.2.0".
        binding.tvVersion.setText("版本号：v" + AppUtils.getAppVersionName(activity));
        // This default stays on screen if the request fails or returns no data.
        binding.tvCompany.setText("Example Inc.");
        getAbout();
    }

    //请求数据
    private void getAbout() {
        // The request is tagged with TAG. showDialog runs at request start and closeDialog at
        // request end.
        RestClient.builder()
                .url("sys/agreement/infoThree")
                .tag(TAG)
                .success(response -> {
                    Log.e("er",response);
                    // A TypeReference keeps the generic AboutBean type, so getData() returns an
                    // AboutBean and not a plain JSON map.
                    BaseDataResponse<AboutBean> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    if (baseDataResponse.getData() != null) {
                        AboutBean data = baseDataResponse.getData();
                        // An empty or null company name is shown as an empty string instead of the
                        // default.
                        binding.tvCompany.setText(TextUtils.isEmpty(data.getCompanyName()) ? "" : data.getCompanyName());
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }
}
