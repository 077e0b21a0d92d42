/*
 * Edits the user's signature text and saves it to sys/user/update. initView prefills the field
 * from the intro extra, and onClickRight blocks an empty field. setIntro then posts the uid from
 * shared preferences together with the new text as a raw JSON body. A response code of "200" shows
 * a toast and closes the screen.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivityEditIntroBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

public class EditIntroActivity extends BaseTitleActivity {

    private ActivityEditIntroBinding binding;

    /**
     * Set in initView; the request callbacks use it for toasts and for finishing the screen.
     */
    private Activity activity;

    private String intro;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditIntroBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("个性签名");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");

        intro = getIntent().getStringExtra("intro");

        // A missing or empty extra leaves the field empty.
        binding.etIntro.setText(TextUtils.isEmpty(intro) ? "" : intro);

        // Places the cursor after the last character, so typing continues the prefilled text. For
        // "hello" the selection index is 5.
        binding.etIntro.setSelection(binding.etIntro.getText().toString().length());
    }

    @Override
    public void onClickRight() {
        super.onClickRight();

        // Only an empty string is refused. A signature made only of spaces passes this check and
        // is sent.
        if (TextUtils.isEmpty(binding.etIntro.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入个性签名");
            return;
        }

        setIntro();
    }

    private void setIntro(){
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        // With uid "42" and the text "hi", the raw body is a JSON object holding id "42" and
        // signature "hi". If no uid is stored, the id falls back to an empty string.
        params.put("signature", binding.etIntro.getText().toString());

        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success((response) -> {
                    // Closes only on success; a refusal (which also arrives here before error) or
                    // a failure keeps the screen open with the text kept.
                    if ("200".equals(JSON.parseObject(response, BaseResponse.class).getCode())) {
                        MyToast.showCenterShort(activity, "保存成功");
                        AppUtils.finishActivity(activity);
                    }
                })
                .error((code, msg) -> MyToast.showCenterShort(activity, msg))
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    // The base activity's loading dialog is shown for the length of the request.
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
