/*
 * Shows the two-paragraph privacy agreement as coloured text with tappable titles, and decides in
 * onCreate whether to skip it. Both paragraphs are built first. The saved "PrivacyPolicy" flag and
 * the cached "is_login" flag then route the user: a cached login goes to MainActivity, a prior
 * agreement goes to LoginActivity, and otherwise the screen waits for a button. Agreeing writes
 * the flag that later launches read; disagreeing ends the process.
 */
package com.solroza.mhxc.ui.activity.Login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.LoginBean;
import com.solroza.mhxc.databinding.ActivityPrivacypolicyBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.ui.activity.MainActivity;
import com.solroza.mhxc.ui.activity.WebViewActivity;
import com.solroza.mhxc.ui.activity.mine.UserAgmentActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.CheckSimulator;

public class PrivacyPolicyActivity extends Activity implements View.OnClickListener {
    ActivityPrivacypolicyBinding binding;
    /**
     * Read from preferences in onCreate and used only to pick the start-up route; the agree button
     * writes the preference, not this field.
     */
    boolean hasAgreed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initAgreement and initAgreement2
        // touch tvPolicy1 and tvPolicy2.
        binding = ActivityPrivacypolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAgreement();
        initAgreement2();
        // "PrivacyPolicy" is only written as true by the agree button.
        hasAgreed = DBSharedPreferences.getPreferences().getResultBoolean("PrivacyPolicy", false);
        binding.btnAgree.setOnClickListener(this);
        binding.btnDisagree.setOnClickListener(this);
        // A non-empty result from CheckSimulator.getSimulatorInfo closes the screen without
        // routing anywhere. finish() does not return from onCreate, but nothing after this branch
        // runs.
        String simulatorInfo = CheckSimulator.getSimulatorInfo(this);
        if (!simulatorInfo.isEmpty()) {
            finish();
        }
        else {
            // The login check comes before the agreement check, so a cached login reaches
            // MainActivity even when "PrivacyPolicy" was never saved. With neither flag set,
            // nothing is started and the agreement stays on screen.
            if (DBSharedPreferences.getPreferences().getResultBoolean("is_login", false)) {
                //直接获取缓存登陆信息
                LoginBean user = new LoginBean();
                user.setToken(DBSharedPreferences.getPreferences().getResultString("token", ""));
                user.setUserId(DBSharedPreferences.getPreferences().getResultString("uid", ""));
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(this, MainActivity.class), true);
            }
            else if (hasAgreed) {
                //已经同意过隐私协议则强制跳转登陆
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }
    }

    void xuni() {
    }

    /**
     * Builds the first paragraph: grey body text with the two bracketed titles in red and
     * clickable. The offsets count characters of the literal: 0–46 is the lead-in, 46–54 is the
     * eight-character 《用户服务协议》, 54–55 is the single "和", and 55–67 is the twelve-character second
     * title. Editing the text means recounting every offset, since setSpan throws if an end passes
     * the string length.
     */
    private void initAgreement() {
        SpannableString spannableString1 = new SpannableString("蓝山青木深知个人信息对您的重要性,因此,我们将竭尽全力保障用户的隐私信息安全,您可阅读完整版《用户服务协议》和《蓝山青木隐私保护指引》了解我们是如何收集、使用、存储和保护及共享您的个人信息,以及您如何访问、更新、控制和保护您的个人信息,并说明您享有的权利。");
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B2B")), 46, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 54, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B2B")), 55, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 67, 128, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //加载用户服务协议
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(PrivacyPolicyActivity.this, UserAgmentActivity.class), false);
            }

            // Not calling super skips the default link colour and underline; the transparent ARGB
            // background keeps any highlight from being painted behind the title.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);     //去掉下划线
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //加载隐私协议
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(PrivacyPolicyActivity.this, WebViewActivity.class)
                        .putExtra("type", 1).putExtra("title", "隐私协议"), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);     //去掉下划线
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        // The clickable ranges match the red colour ranges exactly, so only the two titles react
        // to taps.
        spannableString1.setSpan(clickableSpan1, 46, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(clickableSpan2, 55, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPolicy1.setText(spannableString1);
        // LinkMovementMethod routes touches on the TextView to ClickableSpan.onClick; without it
        // the titles would be coloured but inert.
        binding.tvPolicy1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Uses the same scheme for the second paragraph. The two button names (from offset 4 and from
     * offset 27, each padded by spaces) are darker grey. 44–52 is 《用户服务协议》, "和" sits at 52, and
     * 53–65 is the second title. The taps open the same two screens as the first paragraph.
     */
    private void initAgreement2() {
        SpannableString spannableString2 = new SpannableString("选择  不同意并退出  后,您将退出本APP;选择  同意并继续  即表示您已阅读并同意《用户服务协议》和《蓝山青木隐私保护指引》。");
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 10, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 35, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B2B")), 44, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 52, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B2B")), 53, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 65, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //加载用户服务协议
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(PrivacyPolicyActivity.this, UserAgmentActivity.class), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);     //去掉下划线
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //加载隐私协议
                AppUtils.startActivity(PrivacyPolicyActivity.this, new Intent(PrivacyPolicyActivity.this, WebViewActivity.class)
                        .putExtra("type", 1).putExtra("title", "隐私协议"), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);     //去掉下划线
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        spannableString2.setSpan(clickableSpan3, 44, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(clickableSpan4, 53, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPolicy2.setText(spannableString2);
        binding.tvPolicy2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The listener is attached only to btnAgree and btnDisagree, so the two cases cover every
     * click it receives.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                //同意登陆
                DBSharedPreferences.getPreferences().saveResultBoolean("PrivacyPolicy", true);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btn_disagree:
                //不同意登陆
                finish();
                // Ends the whole process rather than only closing this screen.
                System.exit(0);
                break;
        }
    }
}
