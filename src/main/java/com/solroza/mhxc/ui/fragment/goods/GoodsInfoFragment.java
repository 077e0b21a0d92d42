/*
 * Shows one goods detail page as HTML in a WebView, with the HTML string and an index supplied
 * through newInstance arguments. onCreateView reads both back, configures the WebView in initWeb
 * and then loads the content. An empty or null string is passed as "" into
 * AppUtils.getHtmlContent. An index of 1 hides the ivGoodsinfo image.
 */
package com.solroza.mhxc.ui.fragment.goods;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solroza.mhxc.databinding.FragmentGoodsInfoBinding;
import com.solroza.mhxc.ui.base.BaseFragment;
import com.solroza.mhxc.utils.AppUtils;

public class GoodsInfoFragment extends BaseFragment {
    private Activity activity;
    private FragmentGoodsInfoBinding binding;
    private int index;
    private String img;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodsInfoBinding.inflate(inflater);
        activity = getActivity();
        index = getArguments().getInt("index");
        img = getArguments().getString("img");
        initWeb();
        // With an empty base URL and no history URL, the page is built from the string alone.
        binding.webView.loadDataWithBaseURL("", AppUtils.getHtmlContent(TextUtils.isEmpty(img) ? "" : img), "text/html", "UTF-8", null);
        if (index == 1) {
            binding.ivGoodsinfo.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void initWeb() {
        WebSettings settings = binding.webView.getSettings();
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // JavaScript and DOM storage are switched on for whatever the loaded HTML contains.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);//不显示放大缩小按钮
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setLoadsImagesAutomatically(true);//设置自动加载图片
        binding.webView.requestFocusFromTouch();
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // cancel() stops loading any resource whose certificate check fails, without
                // prompting.
                handler.cancel();
            }
        });
    }

    /**
     * Callers should create the fragment here so that onCreateView can find "index" and "img" in
     * the arguments.
     */
    public static GoodsInfoFragment newInstance(int index, String img) {
        GoodsInfoFragment infoFragment = new GoodsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("img",img);
        infoFragment.setArguments(bundle);
        return infoFragment;
    }
}
