/*
 * Lets the user pick male or female and saves the choice to sys/user/update. The sex field holds
 * "0" for the male option, "1" for the female option, or an empty string. initView seeds the field
 * from the sex extra and paints the matching option. onClick updates the field and repaints both
 * options on each tap, and onClickRight sends the value only once it is non-empty. A successful
 * response shows a toast and closes the screen.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivityEditSexBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

public class EditSexActivity extends BaseTitleActivity {

    private ActivityEditSexBinding binding;

    private Activity activity;

    private String sex;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditSexBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("性别");
        setIBtnLeft(R.mipmap.icon_nav_back);
        setRight("完成", "#ff3536");
        sex = getIntent().getStringExtra("sex");
        // Turning null into an empty string lets the equals calls below run without a null check.
        // It also makes onClickRight refuse to save until an option is tapped.
        sex = TextUtils.isEmpty(sex)?"":sex;
        // The chosen option gets #ff3536 text over #19ff3536, which is the same colour at alpha
        // 0x19 (about 10% opacity). The other option gets #333338 text on white. Any value other
        // than "0" or "1" paints neither option and is kept as it is, so it passes the empty check
        // and would be sent unchanged.
        if (sex.equals("0")){
            binding.tvMale.setTextColor(Color.parseColor("#ff3536"));
            binding.tvFemale.setTextColor(Color.parseColor("#333338"));
            binding.tvFemale.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.tvMale.setBackgroundColor(Color.parseColor("#19ff3536"));
        }else if (sex.equals("1")){
            binding.tvMale.setTextColor(Color.parseColor("#333338"));
            binding.tvFemale.setTextColor(Color.parseColor("#ff3536"));
            binding.tvFemale.setBackgroundColor(Color.parseColor("#19ff3536"));
            binding.tvMale.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Both options route to the overridden onClick, which tells them apart by view id.
        binding.tvFemale.setOnClickListener(this::onClick);
        binding.tvMale.setOnClickListener(this::onClick);
    }

    @Override
    public void onClickRight() {
        super.onClickRight();

        // Only the empty case is stopped. A seeded value is saved even if the user never taps an
        // option.
        if (TextUtils.isEmpty(sex)) {
            MyToast.showCenterShort(activity, "请选择性别");
            return;
        }

        setSex();
    }

    private void setSex(){
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        // For a female choice the body carries sex "1" next to the stored uid.
        params.put("sex", sex);

        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success((response) -> {
                    // No response code is checked here, and the empty error and failure handlers
                    // leave the screen open without a message.
                    MyToast.showCenterShort(activity, "保存成功");
                    AppUtils.finishActivity(activity);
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
                .post();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each case sets sex and repaints both options exactly as the matching initView branch
        // does, so the highlight follows the stored value.
        switch (v.getId()){
            case R.id.tv_female:
                sex="1";
                binding.tvMale.setTextColor(Color.parseColor("#333338"));
                binding.tvFemale.setTextColor(Color.parseColor("#ff3536"));
                binding.tvFemale.setBackgroundColor(Color.parseColor("#19ff3536"));
                binding.tvMale.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case R.id.tv_male:
                sex="0";

                binding.tvMale.setTextColor(Color.parseColor("#ff3536"));
                binding.tvFemale.setTextColor(Color.parseColor("#333338"));
                binding.tvFemale.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvMale.setBackgroundColor(Color.parseColor("#19ff3536"));
                break;

        }
    }
}
