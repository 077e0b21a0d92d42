/*
 * Shows and edits the signed-in user's profile. Every onResume reloads the profile from
 * sys/user/info into userInfo and the text views, so values changed on the nickname, signature and
 * sex screens appear on return. The birthday is picked in a bottom dialog with three wheels and
 * saved by updateBirth. The avatar is picked from the gallery or camera, uploaded by uploadHead,
 * and the returned URL is saved by updateHead. All requests share dialogRequest for the loading
 * dialog, and a change is applied locally only when the server answers code "200".
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.mine.UserInfoBean;
import com.solroza.mhxc.databinding.ActivityEditUserInfoBinding;
import com.solroza.mhxc.databinding.DialogBirthdayBinding;
import com.solroza.mhxc.db.DBSharedPreferences;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.GlideEngine;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.MyDialog;
import com.solroza.mhxc.weight.wheelview.ArrayWheelAdapter;
import com.solroza.mhxc.weight.wheelview.OnWheelChangedListener;
import com.solroza.mhxc.weight.wheelview.WheelView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息
 */
public class EditUserInfoActivity extends BaseTitleActivity {
    private ActivityEditUserInfoBinding binding;
    private Activity activity;
    /**
     * Starts as an empty bean so click handlers can read it before the first load finishes. Each
     * successful load replaces it whole.
     */
    private UserInfoBean userInfo = new UserInfoBean();
    /**
     * One instance is shared by all four requests, so each one shows the loading dialog on start
     * and closes it on end.
     */
    private final IRequest dialogRequest = new IRequest() {
        @Override
        public void onRequestStart() {
            showDialog();
        }

        @Override
        public void onRequestEnd() {
            closeDialog();
        }
    };

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditUserInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("个人信息");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.btnHead.setOnClickListener(this::onClick);
        binding.btnNickname.setOnClickListener(this::onClick);
        binding.btnInfo.setOnClickListener(this::onClick);
        binding.btnSex.setOnClickListener(this::onClick);
        binding.btnBirthday.setOnClickListener(this::onClick);
        binding.btnAddressManage.setOnClickListener(this::onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the values edited in the child screens
        // whenever this screen comes back.
        getInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_head://头像
                chooseHead();
                break;
            case R.id.btn_nickname://昵称
                // Each edit screen receives the current value from userInfo as an extra. Before
                // the first load, that value comes from the empty starting bean.
                AppUtils.startActivity(activity, new Intent(activity, EditNicknameActivity.class).putExtra("nickname", userInfo.getUserName()), false);
                break;
            case R.id.btn_info://个性签名
                AppUtils.startActivity(activity, new Intent(activity, EditIntroActivity.class).putExtra("intro", userInfo.getSignature()), false);
                break;
            case R.id.btn_sex://性别
                AppUtils.startActivity(activity, new Intent(activity, EditSexActivity.class).putExtra("sex", userInfo.getSex()), false);
                break;
            case R.id.btn_birthday://生日
                showBirthday();
                break;
            case R.id.btn_address_manage://收货地址
                AppUtils.startActivity(activity, new Intent(activity, AddressManageActivity.class), false);
                break;
        }
    }

    /**
     * Turns null or empty into "", so the views and the birthday split never get null.
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    //获取用户信息
    private void getInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // Uses the uid stored in preferences, or "" if none is stored.
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient.builder().url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<UserInfoBean> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    // A response without data leaves the previous values on screen.
                    if (data.getData() == null) {
                        return;
                    }
                    userInfo = data.getData();
                    showHead(userInfo.getHeadImage());
                    binding.tvNickname.setText(text(userInfo.getUserName()));
                    binding.tvInfo.setText(text(userInfo.getSignature()));
                    // Sex code "0" shows 男, "1" shows 女, and any other value shows blank.
                    binding.tvSex.setText("0".equals(userInfo.getSex()) ? "男" : "1".equals(userInfo.getSex()) ? "女" : "");
                    binding.tvBirthday.setText(text(userInfo.getBirthday()));
                    binding.tvCity.setText(text(userInfo.getCity()));
                    binding.tvCompany.setText(text(userInfo.getCompany()));
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(dialogRequest)
                .build()
                .get();
    }

    private void showHead(String url) {
        // An empty URL shows the bundled default picture instead of calling Glide.
        if (TextUtils.isEmpty(url)) {
            binding.ivHead.setImageResource(R.drawable.img_default_head);
        } else {
            GlideUtils.glideLoad(activity, url, binding.ivHead);
        }
    }

    //选择生日
    private void showBirthday() {
        DialogBirthdayBinding dialogBinding = DialogBirthdayBinding.inflate(getLayoutInflater());
        Dialog dialog = MyDialog.myBottomDialog(activity, dialogBinding.getRoot());
        dialogBinding.tvTitle.setText("选择生日");
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        String[] years = new String[100];
        for (int i = 0; i < 100; i++) {
            // The years run from 99 years back up to the current year, so index 0 is the oldest
            // and index 99 is this year.
            years[i] = thisYear - 99 + i + "";
        }
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = i + 1 + "";
        }
        // These defaults, 1990-01-01, stay when there is no birthday or it does not split into
        // three parts.
        int y = 1990, m = 1, d = 1;
        String[] old = text(userInfo.getBirthday()).split("-");
        if (old.length == 3) {
            try {
                y = Integer.parseInt(old[0]);
                m = Integer.parseInt(old[1]);
                // If a part fails to parse, the values parsed before it are kept and the later
                // ones keep their defaults.
                d = Integer.parseInt(old[2]);
            } catch (NumberFormatException ignored) {
            }
        }
        for (WheelView wv : new WheelView[]{dialogBinding.wv1, dialogBinding.wv2, dialogBinding.wv3}) {
            wv.setCyclic(false);
            wv.setVisibleItems(5);
        }
        dialogBinding.wv1.setViewAdapter(new ArrayWheelAdapter<String>(activity, years));
        dialogBinding.wv2.setViewAdapter(new ArrayWheelAdapter<String>(activity, months));
        // The index is y - thisYear + 99, clamped to 0..99. A birth year 30 years back gives 69,
        // and years outside the range land on the nearest end.
        dialogBinding.wv1.setCurrentItem(Math.max(0, Math.min(99, y - thisYear + 99)));
        dialogBinding.wv2.setCurrentItem(m - 1);
        // The day list is built only after the year and month wheels are positioned, because
        // setDays reads both of them.
        setDays(dialogBinding, years, d - 1);
        // Changing the year or month rebuilds the day list but keeps the current day index,
        // clamped to the new length. Day 31 moved to a 30-day month becomes day 30.
        OnWheelChangedListener listener = (wheel, oldValue, newValue) -> setDays(dialogBinding, years, dialogBinding.wv3.getCurrentItem());
        dialogBinding.wv1.addChangingListener(listener);
        dialogBinding.wv2.addChangingListener(listener);
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            int month = dialogBinding.wv2.getCurrentItem() + 1, day = dialogBinding.wv3.getCurrentItem() + 1;
            // The month and day are zero-padded, so month 3 and day 7 produce "-03-07". The dialog
            // stays open until updateBirth succeeds.
            String birthday = years[dialogBinding.wv1.getCurrentItem()] + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day;
            updateBirth(birthday, dialog);
        });
    }

    //按所选年月刷新日期
    private void setDays(DialogBirthdayBinding dialogBinding, String[] years, int dayIndex) {
        // clear() removes the current time fields, so only the year, the month wheel index
        // (0-based, as Calendar months are) and day 1 are set. getActualMaximum then gives 28 to
        // 31, for example 29 for February of a leap year.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(years[dialogBinding.wv1.getCurrentItem()]), dialogBinding.wv2.getCurrentItem(), 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] days = new String[max];
        for (int i = 0; i < max; i++) {
            days[i] = i + 1 + "";
        }
        dialogBinding.wv3.setViewAdapter(new ArrayWheelAdapter<String>(activity, days));
        // Clamps the index into 0..max-1, so a negative index or one past the month's end stays in
        // range.
        dialogBinding.wv3.setCurrentItem(Math.min(Math.max(dayIndex, 0), max - 1));
    }

    private void updateBirth(String birthday, Dialog dialog) {
        Map<String, Object> params = new HashMap<>();
        // Posts id and birthday as a raw JSON body.
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        params.put("birthday", birthday);
        RestClient.builder()
                .url("sys/user/updateBirth")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<String> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    // Only code "200" updates userInfo and the label and closes the dialog. Any
                    // other code on a success response leaves the dialog open without a message.
                    if ("200".equals(data.getCode())) {
                        userInfo.setBirthday(birthday);
                        binding.tvBirthday.setText(birthday);
                        MyToast.showCenterShort(activity, "保存成功");
                        dialog.dismiss();
                    }
                })
                .error((code, msg) -> MyToast.showCenterShort(activity, msg))
                .failure(() -> {
                })
                .onRequest(dialogRequest)
                .build()
                .post();
    }

    //选择头像
    private void chooseHead() {
        // Picks a single image, with the camera allowed and compression on. The compressed path is
        // the one uploaded.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(true)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result does nothing, and only the first item is used.
                        if (result.size() > 0) {
                            uploadHead(result.get(0).getCompressPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //上传头像图片
    private void uploadHead(String path) {
        RestClient.builder().url("upload/imagesUpload")
                .file(path)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<String> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    // An empty returned string counts as a failed upload. Otherwise the returned
                    // string is passed on as the new head image URL.
                    if (TextUtils.isEmpty(data.getData())) {
                        MyToast.showCenterShort(activity, "上传图片失败");
                    } else {
                        updateHead(data.getData());
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(dialogRequest)
                .build()
                .upload();
    }

    /**
     * Saves the uploaded image URL as headImage. On code "200" it updates userInfo and redraws the
     * avatar.
     */
    private void updateHead(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        params.put("headImage", url);
        RestClient.builder()
                .url("sys/user/updateHead")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<String> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    if ("200".equals(data.getCode())) {
                        userInfo.setHeadImage(url);
                        showHead(url);
                        MyToast.showCenterShort(activity, "保存成功");
                    }
                })
                .error((code, msg) -> MyToast.showCenterShort(activity, msg))
                .failure(() -> {
                })
                .onRequest(dialogRequest)
                .build()
                .post();
    }
}
