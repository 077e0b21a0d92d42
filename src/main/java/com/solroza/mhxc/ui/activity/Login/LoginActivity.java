/*
 * Signs a user in by phone number and SMS code. Tapping get-code sends the mobile number and, on a
 * 200 reply, locks the button for a 60-second countdown. Tapping login checks the mobile, the code
 * and the agreement tick, sends both values, and on success stores the token, user id, mobile and
 * nickname before opening MainActivity. Both requests carry the page TAG and show the loading
 * dialog through their start and end callbacks.
 */
package com.solroza.mhxc.ui.activity.Login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.LoginBean;
import com.solroza.mhxc.databinding.ActivityLoginBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.mine.UserAgmentActivity;
import com.solroza.mhxc.ui.base.BaseActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;

import java.util.HashMap;

/**
 * 短信验证码登录
 */
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    private Activity activity;
    /**
     * Agreement tick state; starts false to match the unchecked icon set in onCreate.
     */
    private boolean isChoose;
    /**
     * Kept so onDestroy can stop the countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // activity must be assigned before initAgreement, whose Intents are built from it.
        activity = this;
        binding.ivChoose.setImageResource(R.mipmap.icon_goods_nochoose);
        initAgreement();
        binding.btnGetCode.setOnClickListener(this::onClick);
        binding.btnLogin.setOnClickListener(this::onClick);
        binding.layoutChoose.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code://获取验证码
                // Only emptiness is checked here; the number's format is left to the server.
                if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                    MyToast.showCenterShort(activity, "请输入手机号");
                    return;
                }
                getCode();
                break;
            case R.id.layout_choose://同意协议
                // Each tap flips the flag and swaps the icon so the two stay in step.
                isChoose = !isChoose;
                binding.ivChoose.setImageResource(isChoose ? R.mipmap.icon_goods_choose : R.mipmap.icon_goods_nochoose);
                break;
            case R.id.btn_login://登录
                // Checks run in order and only the first failing one is reported, so an empty
                // mobile hides the other messages.
                if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                    MyToast.showCenterShort(activity, "请输入手机号");
                } else if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    MyToast.showCenterShort(activity, "请输入验证码");
                } else if (!isChoose) {
                    MyToast.showCenterShort(activity, "请阅读并同意用户服务协议和隐私协议");
                } else {
                    login();
                }
                break;
        }
    }

    private void initAgreement() {
        String text = "我已阅读并同意《用户服务协议》和《隐私协议》";
        SpannableString span = new SpannableString(text);
        // Span ends are offsets plus fixed lengths: 8 characters for 《用户服务协议》 and 6 for 《隐私协议》,
        // brackets included; editing the text means updating both numbers.
        int a = text.indexOf("《用户服务协议》"), b = text.indexOf("《隐私协议》");
        span.setSpan(new LinkSpan(new Intent(activity, UserAgmentActivity.class)), a, a + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy link opens WebViewActivity with type set to 1 and the page title passed as
        // an extra.
        span.setSpan(new LinkSpan(new Intent(activity, WebViewActivity.class).putExtra("type", 1).putExtra("title", "隐私协议")),
                b, b + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(span);
        // Without LinkMovementMethod the spans would draw, but taps would not reach their onClick.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Clickable span that launches a prepared Intent and draws in a fixed color without underline.
     */
    private class LinkSpan extends ClickableSpan {
        private final Intent intent;

        LinkSpan(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void onClick(@NonNull View view) {
            AppUtils.startActivity(activity, intent, false);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#FF2B2B"));
            ds.setUnderlineText(false);
        }
    }

    //发送短信验证码
    private void getCode() {
        HashMap<String, Object> params = new HashMap<>();
        // The number is read at send time and is the only parameter of this GET.
        params.put("mobile", binding.etMobile.getText().toString());
        RestClient.builder()
                .url("sys/phonecode/sendNew")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<Object> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<Object>>() {
                    });
                    // Only code "200" starts the countdown; any other code leaves the button
                    // enabled.
                    if ("200".equals(data.getCode())) {
                        MyToast.showCenterShort(activity, "验证码已发送");
                        // Disabling the button stops repeat taps from starting a second timer
                        // while one runs.
                        binding.btnGetCode.setEnabled(false);
                        // Counts down 60000 ms in 1000 ms ticks; integer division sets the label,
                        // so 45300 ms left shows 45.
                        countDownTimer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                binding.btnGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
                            }

                            @Override
                            public void onFinish() {
                                // Re-enables the button and restores its label once the minute is
                                // up.
                                binding.btnGetCode.setEnabled(true);
                                binding.btnGetCode.setText("获取验证码");
                            }
                        }.start();
                    }
                })
                .error((code, msg) -> MyToast.showCenterShort(activity, msg))
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // The dialog opens and closes through the request's start and end
                        // callbacks, so it covers the whole exchange.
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

    //验证码登录
    private void login() {
        // mobile is captured before sending, so the value saved on success is the one sent, even
        // if the field changes meanwhile.
        String mobile = binding.etMobile.getText().toString();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", binding.etCode.getText().toString());
        RestClient.builder()
                .url("login/vCode")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<JSONObject> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<JSONObject>>() {
                    });
                    // A non-200 code or missing data ends quietly, leaving the user on this page.
                    if (!"200".equals(data.getCode()) || data.getData() == null) {
                        return;
                    }
                    LoginBean loginBean = data.getData().toJavaObject(LoginBean.class);
                    DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
                    // Saving the token before MainActivity starts lets the header interceptor in
                    // RestCreator attach it to that screen's first requests.
                    DBSharedPreferences.getPreferences().saveResultString("token", loginBean.getToken());
                    DBSharedPreferences.getPreferences().saveResultString("uid", loginBean.getUserId());
                    DBSharedPreferences.getPreferences().saveResultString("mobile", mobile);
                    // The nickname is read from the raw userName field and saved as an empty
                    // string when absent.
                    String nickname = data.getData().getString("userName");
                    DBSharedPreferences.getPreferences().saveResultString("nickname", TextUtils.isEmpty(nickname) ? "" : nickname);
                    AppUtils.startActivity(activity, new Intent(activity, MainActivity.class), true);
                })
                .error((code, msg) -> MyToast.showCenterShort(activity, msg))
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
        super.onDestroy();
        // Cancelling stops ticks from updating the button after the activity is gone; the timer is
        // null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
