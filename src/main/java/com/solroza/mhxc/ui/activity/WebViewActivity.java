/*
 * Shows a titled web page whose source depends on the integer "type" extra. Each case calls
 * getData with a server path and an optional key. The success callback either loads a returned
 * address into the WebView or renders one HTML field of the returned object through loadHtml. The
 * header title comes from the "title" extra, or failing that from a "title" field in the response.
 * A progress bar follows page loading, and a loading dialog is shown and closed around each
 * request through the IRequest hooks.
 */
package com.solroza.mhxc.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.databinding.ActivityWebBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.solroza.mhxc.utils.AppUtils;

import java.util.HashMap;

/**
 * 网页：1 隐私协议，3 抽奖，4 banner详情，6 社区规范，7 消息内容，8 体彩竞猜
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebBinding binding;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        String title = getIntent().getStringExtra("title");
        // A null or empty extra becomes "", so getData's empty-title check can later fill the
        // header from the response.
        binding.tvBaseTitleWeb.setText(TextUtils.isEmpty(title) ? "" : title);
        binding.ibtnBaseLeftWeb.setOnClickListener(v -> AppUtils.finishActivity(activity));
        binding.webView1.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView1.setWebViewClient(new WebViewClient());
        binding.webView1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible below 100, so 60 keeps it shown and 100 hides it.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // A missing or unknown type reads as 0 and matches no case, so nothing is requested and
        // the page stays blank.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1://隐私协议
                // Types 1 and 6 call the same endpoint and differ only in which field of the
                // returned object is shown.
                getData("sys/agreement/infoThree", null, "privacyAgreement");
                break;
            case 6://社区规范
                getData("sys/agreement/infoThree", null, "communityNorms");
                break;
            case 3://抽奖
                // A null key makes the response data a URL that is loaded directly.
                getData("sys/app/lotteryUrl", null, null);
                break;
            case 8://体彩竞猜
                getData("sys/app/bigWheelUrl", null, null);
                break;
            case 4://banner详情
                HashMap<String, Object> params = new HashMap<>();
                // A missing id extra is sent as 0.
                params.put("id", getIntent().getIntExtra("id", 0));
                getData("sys/banner/info", params, "content");
                break;
            case 7://消息内容
                // The passed content shows at once, and the messageInfo response replaces it later
                // if its data is non-null.
                loadHtml(getIntent().getStringExtra("content"));
                HashMap<String, Object> msgParams = new HashMap<>();
                msgParams.put("messageId", getIntent().getIntExtra("id", 0));
                getData("sys/message/messageInfo", msgParams, "content");
                break;
        }
    }

    private void loadHtml(String html) {
        // Null or empty html becomes "" before AppUtils.getHtmlContent wraps it, and the result is
        // loaded as UTF-8 text/html with no base URL.
        binding.webView1.loadDataWithBaseURL(null, AppUtils.getHtmlContent(TextUtils.isEmpty(html) ? "" : html), "text/html", "UTF-8", null);
    }

    /**
     * key为空时data是网页地址，否则取data中key对应的html
     */
    private void getData(String url, HashMap<String, Object> params, String key) {
        // Sends a GET with params, or an empty map when params is null, tagged with TAG. Errors
        // and failures are ignored, so the page keeps whatever it showed before.
        RestClient.builder()
                .url(url)
                .params(params == null ? new HashMap<String, Object>() : params)
                .tag(TAG)
                .success(response -> {
                    if (key == null) {
                        BaseDataResponse<String> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                        });
                        // An empty address leaves the WebView untouched.
                        if (!TextUtils.isEmpty(data.getData())) {
                            binding.webView1.loadUrl(data.getData());
                        }
                        return;
                    }
                    BaseDataResponse<JSONObject> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<JSONObject>>() {
                    });
                    if (data.getData() != null) {
                        // A title from the intent always wins; the response title fills the header
                        // only when it is still empty.
                        if (TextUtils.isEmpty(binding.tvBaseTitleWeb.getText()) && data.getData().getString("title") != null) {
                            binding.tvBaseTitleWeb.setText(data.getData().getString("title"));
                        }
                        // If the key is absent, getString yields null and loadHtml renders an
                        // empty page.
                        loadHtml(data.getData().getString(key));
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

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        binding.webView1.destroy();
        super.onDestroy();
    }
}
