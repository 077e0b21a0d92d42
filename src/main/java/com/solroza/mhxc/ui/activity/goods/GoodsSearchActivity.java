/*
 * Search entry screen. The user types a keyword or taps a saved or suggested one, and each of
 * these opens GoodsResultActivity with the keyword as the "search" extra. A typed keyword is first
 * written to the local search history through SearchHistoryManage. initTopic then rebuilds the
 * history chips in flowLayout from that store, so it runs after the save. getnew fetches suggested
 * keywords from the server, and initSearch turns them into chips in flowLayoutTopic. The
 * iv_shuaxin button deletes the whole history and rebuilds the history area.
 */
package com.solroza.mhxc.ui.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.solroza.mhxc.R;
import com.solroza.mhxc.application.MyApplication;
import com.solroza.mhxc.bean.goods.GoodsSearchBean;
import com.solroza.mhxc.databinding.ActivityGoodsSearchBinding;
import com.solroza.mhxc.db.SearchHistoryManage;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchActivity  extends BaseActivity {

    /**
     * Set to this instance in onCreate and used as the Context for the views and intents built
     * inside lambdas.
     */
    private Activity activity;
    /**
     * History keywords behind the chips in flowLayout. Chip click listeners read it by index, so
     * initTopic refills it and rebuilds the chips together.
     */
    private List<String> hots = new ArrayList<>();
    private boolean isEdit = false;
    private ActivityGoodsSearchBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)// 默认为false，原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .flymeOSStatusBarFontColor(android.R.color.black)  //修改flyme OS状态栏字体颜色
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // fitsSystemWindows is false, so the top layout is padded by the status bar height to keep
        // it below the status bar.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        initView();

        // History comes from local storage right away; the suggested keywords appear only when
        // getnew's request succeeds.
        initTopic();
        getnew();
    }

    private void initView() {

        // Only the keyboard's search action is handled, and empty text does nothing. Returning
        // false in every case leaves the event unconsumed.
        binding.etSearch.setOnEditorActionListener((v, actionId, e) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    return false;
                }
                // deleteCache is called first with the same text, and whatever it returns,
                // saveHistory then stores the text.
                if (SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteCache(binding.etSearch.getText().toString()))
                {
                    SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).saveHistory(binding.etSearch.getText().toString());
                } else {
                    SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).saveHistory(binding.etSearch.getText().toString());
                }
                AppUtils.startActivity(activity, new Intent(activity, GoodsResultActivity.class)
                        .putExtra("search", binding.etSearch.getText().toString()), false);
                // Rebuilds the history chips so the keyword just saved is listed when the user
                // comes back.
                initTopic();
                //搜索
            }
            return false;
        });

        binding.btnCancel.setOnClickListener(this::onClick);
        binding.back.setOnClickListener(this::onClick);
        binding.ivShuaxin.setOnClickListener(this::onClick);
    }

    /**
     * Puts the first hot keyword into the hint. Nothing calls this method.
     */
    private void getHotTopic() {
        RestClient.builder()
                .url("shop/page/realTimeKey")
                .tag(TAG)
                .success(json -> {
                    GoodsSearchBean goodsSearchBean = JSON.parseObject(json, GoodsSearchBean.class);
                    if (goodsSearchBean != null && goodsSearchBean.getData().size() > 0) {
                        binding.etSearch.setHint(goodsSearchBean.getData().get(0).getKeyName());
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
     * Fetches the suggested keywords. If the result is null or has an empty data list, the chip
     * area is left untouched; errors and failures are ignored.
     */
    private void getnew() {
        RestClient.builder()
                .url("shop/page/newKey")
                .tag(TAG)
                .success(json -> {
                    GoodsSearchBean goodsSearchBean = JSON.parseObject(json, GoodsSearchBean.class);
                    if (goodsSearchBean != null && goodsSearchBean.getData().size() > 0) {
                        initSearch(goodsSearchBean);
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
     * Clears flowLayoutTopic first so repeated calls don't stack chips, then adds one chip per
     * entry in data order.
     */
    private void initSearch(GoodsSearchBean bean) {
        binding.flowLayoutTopic.removeAllViews();
        if (bean == null) {
            return;
        }
        if (bean.getData().size() == 0) {
            return;
        }
        int size = bean.getData().size();
        TextView[] textViews = new TextView[size];
        // One params object, 28 dp tall with 5 dp margins on each side, is shared by every chip,
        // so all chips get the same size and spacing.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(activity, 28));
        layoutParams.setMargins(ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5));
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(activity);
            textView.setPadding(ScreenUtils.dip2px(activity, 10), 0, ScreenUtils.dip2px(activity, 10), 0);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_13)));
            // An empty keyName is shown as "#" on the chip, but tapping that chip sends an empty
            // string as the search.
            textView.setText(TextUtils.isEmpty(bean.getData().get(i).getKeyName()) ? "#" : bean.getData().get(i).getKeyName());
            textView.setGravity(Gravity.CENTER);
            textView.setMinWidth(ScreenUtils.dip2px(activity, 66));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setBackgroundResource(R.drawable.round_ffffff_14);
            // finalI fixes the loop index for the lambda, which looks up the entry again when the
            // chip is tapped.
            final int finalI = i;
            textView.setOnClickListener(view -> AppUtils.startActivity(activity, new Intent(activity, GoodsResultActivity.class)
                    .putExtra("search", TextUtils.isEmpty(bean.getData().get(finalI).getKeyName())?"":bean.getData().get(finalI).getKeyName()), false));
            textViews[i] = textView;
            binding.flowLayoutTopic.addView(textViews[i], layoutParams);
        }
    }

    /**
     * Rebuilds flowLayout from the stored history, in the order getHistory returns it. With no
     * history, the area stays empty after removeAllViews.
     */
    private void initTopic() {
        binding.flowLayout.removeAllViews();
        hots.clear();
        hots.addAll(SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).getHistory());
        if (hots == null) {
            return;
        }
        if (hots.size() == 0) {
            return;
        }
        int size = hots.size();
        TextView[] textViews = new TextView[size];
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(activity, 28));
        layoutParams.setMargins(ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5));
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(activity);
            textView.setPadding(ScreenUtils.dip2px(activity, 10), 0, ScreenUtils.dip2px(activity, 10), 0);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_13)));
            // As with the suggestions, an empty entry shows "#" but searches with an empty string.
            textView.setText(TextUtils.isEmpty(hots.get(i)) ? "#" : hots.get(i));
            textView.setGravity(Gravity.CENTER);
            textView.setMinWidth(ScreenUtils.dip2px(activity, 66));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setBackgroundResource(R.drawable.round_ffffff_14);
            final int finalI = i;
            textView.setOnClickListener(view -> AppUtils.startActivity(activity, new Intent(activity, GoodsResultActivity.class)
                    .putExtra("search",TextUtils.isEmpty(hots.get(finalI))? "": hots.get(finalI)), false));
            textViews[i] = textView;
            binding.flowLayout.addView(textViews[i], layoutParams);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回搜索
                finish();
                break;
            case R.id.btn_cancel:
                //取消搜索,去搜索商品
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())) break;
                if (SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteCache(binding.etSearch.getText().toString()))
                {
                    SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).saveHistory(binding.etSearch.getText().toString());
                } else {
                    SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).saveHistory(binding.etSearch.getText().toString());
                }
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    AppUtils.startActivity(activity, new Intent(activity, GoodsResultActivity.class)
                            .putExtra("search", binding.etSearch.getText().toString()), false);
                }
                initTopic();
                break;
            case R.id.iv_shuaxin:
                //清空搜索历史
                SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteHistory();
                // Rebuilding right after the delete leaves the history area empty.
                initTopic();
                break;
            case R.id.btn_clear:
                binding.etSearch.setText("");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the back key, back() finishes through AppUtils and hides the keyboard, and the event
        // still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishing is requested first, then the keyboard is hidden; both calls take this activity.
     */
    private void back() {
        AppUtils.finishActivity(activity);
        AppUtils.hideKeyBoard(activity);
    }
}
