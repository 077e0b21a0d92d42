/*
 * Account management screen. It shows the bound mobile number from shared preferences and sends
 * clicks on the mobile, QQ, WeChat and Weibo buttons to a single handler.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivityAccountManageBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.ui.base.BaseTitleActivity;

//账号管理（手机号、QQ、微信、微博）
public class AccountManageActivity extends BaseTitleActivity {
    private ActivityAccountManageBinding binding;
    private Activity activity;

    @Override
    protected View getLayoutResView() {
        binding = ActivityAccountManageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("账号管理");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // When the stored "mobile" value is empty or missing, the button reads "手机号未绑定" instead of
        // a number.
        binding.btnMobile.setText(TextUtils.isEmpty(  DBSharedPreferences.getPreferences().getResultString("mobile", "")) ?  "手机号未绑定" : DBSharedPreferences.getPreferences().getResultString("mobile", ""));
        // All four buttons share onClick, which picks the button by its view id.
        binding.btnWx.setOnClickListener(this::onClick);
        binding.btnMobile.setOnClickListener(this::onClick);
        binding.btnQq.setOnClickListener(this::onClick);
        binding.btnWb.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs first, so any click handling defined in BaseTitleActivity
        // still applies.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_mobile://手机
                break;
            case R.id.btn_qq://QQ
                break;
            case R.id.btn_wx://微信
                break;
            case R.id.btn_wb://微博
                break;
        }
    }
}
