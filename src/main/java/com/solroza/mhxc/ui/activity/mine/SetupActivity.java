/*
 * A settings screen that shows the image cache size and the signed-in user's name, avatar and
 * bind-mobile hint, and routes each row tap to another screen, a cache-clearing dialog or logout.
 * initView reads binding, which only getLayoutResView assigns, then points every clickable view at
 * onClick. onClick dispatches on the view id. onResume calls getInfo each time, and getInfo
 * fetches the user by the stored uid. On success it fills userInfo, overwrites the stored mobile
 * and refreshes the header views. The account-manage row depends on that order: its tap does
 * nothing until one getInfo has returned data.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.UserInfoBean;
import com.solroza.mhxc.databinding.ActivitySetupBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.Login.LoginActivity;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideCacheUtil;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.MyDialog;

import java.util.HashMap;

/**
 * 设置
 */
public class SetupActivity extends BaseTitleActivity {

    /**
     * View binding for the settings layout; every view reference in this class goes through it.
     */
    private ActivitySetupBinding binding;
    private Activity activity;
    /**
     * Stays null until getInfo receives non-null data; onClick uses that null as the signal that
     * user info has not loaded yet.
     */
    private UserInfoBean userInfo;

    @Override
    protected View getLayoutResView() {
        binding = ActivitySetupBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("设置");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // Cache size text from GlideCacheUtil at creation time; the confirm button in showCache
        // sets it again after clearing.
        binding.tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(activity) + "");
        // The "bind mobile" hint is hidden once a non-empty mobile is stored; getInfo rewrites
        // that stored value and the hint with it.
        if (!TextUtils.isEmpty(DBSharedPreferences.getPreferences().getResultString("mobile", ""))) {
            binding.tvIsMobile.setVisibility(View.GONE);
        } else {
            binding.tvIsMobile.setVisibility(View.VISIBLE);
        }
        // All ten views share the single onClick below, which tells them apart by id.
        binding.btnUserInfo.setOnClickListener(this::onClick);
        binding.btnAccountManage.setOnClickListener(this::onClick);
        binding.btnAboutUs.setOnClickListener(this::onClick);
        binding.btnAgreement.setOnClickListener(this::onClick);
        binding.layoutClearCache.setOnClickListener(this::onClick);
        binding.btnCommunityNorms.setOnClickListener(this::onClick);
        binding.tvLogout.setOnClickListener(this::onClick);
        binding.tvRemove.setOnClickListener(this::onClick);
        binding.btnAddressManage.setOnClickListener(this::onClick);
        binding.btnXieyi.setOnClickListener(this::onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so name, avatar and mobile hint are fetched
        // again whenever the screen returns to the front.
        getInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_address_manage://地址管理
                AppUtils.startActivity(activity, new Intent(activity, AddressManageActivity.class), false);
                break;
            case R.id.btn_user_info://用户信息
                AppUtils.startActivity(activity, new Intent(activity, EditUserInfoActivity.class), false);
                break;
            case R.id.btn_account_manage://账号管理
                // Blocks account management until getInfo has produced userInfo; before that the
                // tap is ignored.
                if (userInfo == null) {
                    return;
                }
                AppUtils.startActivity(activity, new Intent(activity, AccountManageActivity.class), false);
                break;
            case R.id.btn_about_us://关于我们
                AppUtils.startActivity(activity, new Intent(activity, AboutUsActivity.class), false);
                break;
            case R.id.btn_agreement://隐私协议
                // WebViewActivity is opened with type 1 and this title here; the community norms
                // row opens it with type 6 and its own title.
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                        .putExtra("type", 1)
                        .putExtra("title", "隐私协议"), false);
                break;
            case R.id.layout_clear_cache://清理缓存
                showCache();
                break;
            case R.id.btn_community_norms://社区规范
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                        .putExtra("title", "社区规范")
                        .putExtra("type", 6), false);
                break;
            case R.id.btn_xieyi://用户协议
                AppUtils.startActivity(activity, new Intent(activity, UserAgmentActivity.class), false);
                break;
            case R.id.tv_logout://退出登录
                // Logout resets the login flag and blanks uid, token, nickname and alias; the
                // stored mobile is left for the next getInfo to rewrite.
                DBSharedPreferences.getPreferences().saveResultBoolean("is_login", false);
                DBSharedPreferences.getPreferences().saveResultString("uid", "");
                DBSharedPreferences.getPreferences().saveResultString("token", "");
                DBSharedPreferences.getPreferences().saveResultString("nickname", "");
                DBSharedPreferences.getPreferences().saveResultString("alias", "");
                // Only this call in the file passes true to AppUtils.startActivity; every other
                // navigation passes false.
                AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), true);
                break;
        }
    }

    //显示清理缓存弹框
    private void showCache() {
        // The dialog body is inflated without a parent and handed to MyDialog.myCenterDialog; its
        // three text views are then looked up inside that body.
        View view = getLayoutInflater().inflate(R.layout.dialog_cache, null);
        Dialog cacheDialog = MyDialog.myCenterDialog(activity, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_content = view.findViewById(R.id.tv_content);
        String cache_size = GlideCacheUtil.getInstance().getCacheSize(activity);
        // The prefix "正在清除" is four characters, so the spans below split the text at index 4. For
        // a size string "12.5MB" (length 6), characters 0–4 are grey, 4–10 red, and 10 to the end
        // (the two-character "缓存") grey again.
        String text = "正在清除" + cache_size + "缓存";
        SpannableString spStr = new SpannableString(text);
        spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3535")), 4, cache_size.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), cache_size.length() + 4, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spStr);

        tv_cancel.setOnClickListener(v -> cacheDialog.dismiss());
        tv_confirm.setOnClickListener(v -> {
            // The cache is cleared before the size is read again, so tvCache shows the size left
            // after clearing.
            GlideCacheUtil.getInstance().clearImageAllCache(activity);
            cacheDialog.dismiss();
            binding.tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(activity) + "");
        });
    }

    /**
     * 获取用户信息
     */
    private void getInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The user id comes from preferences; the empty string is sent if none was stored.
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient.builder().url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // The TypeReference keeps the generic UserInfoBean type so fastjson builds the
                    // nested data object with that type.
                    BaseDataResponse<UserInfoBean> resultResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    // With null data nothing changes: userInfo, the stored mobile and the header
                    // views keep their previous values.
                    if (resultResponse.getData() != null) {
                        userInfo = resultResponse.getData();
                        // An empty phone is stored as "" so the isEmpty check in initView reaches
                        // the same hint visibility as the line below.
                        DBSharedPreferences.getPreferences().saveResultString("mobile", TextUtils.isEmpty(userInfo.getTelPhone()) ? "" : userInfo.getTelPhone());
                        binding.tvIsMobile.setVisibility(TextUtils.isEmpty(userInfo.getTelPhone()) ? View.VISIBLE : View.GONE);
                        binding.tvName.setText(resultResponse.getData().getUserName() + "");
                        // Glide is asked to load the head image first; when that URL is empty, the
                        // default head drawable is set on the same view.
                        GlideUtils.glideLoad(activity, userInfo.getHeadImage(), binding.ivHead);
                        if (TextUtils.isEmpty(userInfo.getHeadImage())) {
                            binding.ivHead.setImageResource(R.drawable.img_default_head);
                        }
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

}
