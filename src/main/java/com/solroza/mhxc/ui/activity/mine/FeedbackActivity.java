/*
 * Collects feedback text and posts it as JSON to sys/feedback/save. A text watcher shows the
 * running length against 200, and submitting is blocked while the box is empty. On code "200" the
 * form's root view is removed from its parent and a success layout is inflated in its place. The
 * screen therefore changes without starting another activity.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivityFeedbackBinding;
import com.solroza.mhxc.databinding.ActivityFeedbackSuccessBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseTitleActivity {
    private ActivityFeedbackBinding binding;
    private Activity activity;

    @Override
    protected View getLayoutResView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("意见反馈");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200; for example, 37 characters display "37/200".
                binding.tvLength.setText(s.length() + "/200");
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // Only an empty string blocks submission; text made of spaces still passes, because
            // isEmpty checks the length alone.
            if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                MyToast.showCenterShort(activity, "请输入反馈内容");
                return;
            }
            submit();
        });
    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("content", binding.etContent.getText().toString());
        RestClient.builder()
                .url("sys/feedback/save")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<Object> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<Object>>() {
                    });
                    // Other codes on a success response do nothing, so the form stays as it is for
                    // another try.
                    if ("200".equals(data.getCode())) {
                        //显示提交成功页
                        MyToast.showCenterShort(activity, "提交成功");
                        // The keyboard is hidden before the form view it belongs to is removed.
                        AppUtils.hideKeyBoard(activity);
                        // The form is swapped inside its own parent, which leaves the activity's
                        // other views in place. The success view fills that parent in both
                        // directions.
                        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
                        parent.removeView(binding.getRoot());
                        parent.addView(ActivityFeedbackSuccessBinding.inflate(getLayoutInflater()).getRoot(),
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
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
                .post();
    }
}
