/*
 * Edits the user's nickname and saves it through sys/user/update. initView prefills the field from
 * the nickname extra with the cursor at its end, and onClickRight refuses an empty field. setIntro
 * then posts the uid from shared preferences with the text under userName as a raw JSON body. Any
 * success callback shows a toast and closes the screen without checking a response code.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivityEditNicknameBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

public class EditNicknameActivity extends BaseTitleActivity {

    private ActivityEditNicknameBinding binding;

    private Activity activity;

    private String nickname;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("昵称");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");

        nickname = getIntent().getStringExtra("nickname");

        binding.etNickname.setText(TextUtils.isEmpty(nickname) ? "" : nickname);

        // The cursor goes after the prefilled text; for a six-character nickname the index is 6.
        binding.etNickname.setSelection(binding.etNickname.getText().toString().length());
    }

    @Override
    public void onClickRight() {
        super.onClickRight();

        // TextUtils does not treat whitespace-only input as empty, so such input is sent as it is.
        if (TextUtils.isEmpty(binding.etNickname.getText().toString())) {
            MyToast.showCenterShort(activity, "请输入昵称");
            return;
        }

        setIntro();
    }

    private void setIntro(){
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        // Uses the same endpoint and id as the other edit screens here; the userName key selects
        // which field this request carries.
        params.put("userName", binding.etNickname.getText().toString());

        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success((response) -> {
                    // Unlike the signature screen, no code is checked here, so whatever reaches
                    // this callback closes the screen.
                    MyToast.showCenterShort(activity, "保存成功");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    // The error and failure handlers above are empty, so a rejected save shows no
                    // message and leaves the screen open with the typed text. showDialog and
                    // closeDialog wrap the request.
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
