/*
 * Invite-friends screen: it shows the reward rules and the invitee count, pulses the invite
 * button, and shares a registration link to WeChat or opens the QR and friends screens. initView
 * starts getShareUrl and getData. getIncom runs from onResume, so the count is refetched each time
 * the screen returns to the foreground. getShareUrl stores the link in url and onClicks reads it.
 * The animator made in initView is cancelled in onDestroy, and share outcomes come back as toasts
 * from shareListener.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.AwardBean;
import com.solroza.mhxc.bean.MyinComeBean;
import com.solroza.mhxc.databinding.ActivityInvoidBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.callback.IRequest;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.AppUtils;
import com.solroza.mhxc.utils.MyToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

public class InviteActivity extends BaseTitleActivity {


    private ActivityInvoidBinding binding;
    /**
     * Stays null until the share-link request returns a non-empty value; the WeChat share is
     * refused until then.
     */
    private String url;
    /**
     * Set by ObjectscaleAnim during initView; onDestroy cancels it so the endless animation stops
     * with the screen.
     */
    private ObjectAnimator animator;

    @Override
    protected View getLayoutResView() {
        binding = ActivityInvoidBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        setOnTitle("邀请好友");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // Started before the click listeners are set, but it answers asynchronously, so a quick
        // tap can still run before url is filled; the WeChat share then only shows a toast.
        getShareUrl();
        binding.llBtnWx.setOnClickListener(this::onClicks);
        binding.llBtnEq.setOnClickListener(this::onClicks);
        binding.tvBtnInvoid.setOnClickListener(this::onClicks);
        binding.tvLookFriend.setOnClickListener(this::onClicks);
        getData();
        // Runs until onDestroy cancels it: -1 repeats the animation, pulsing the invite button
        // between 0.9 and 1.0 of its width every 2000 ms.
        ObjectscaleAnim();

    }

    private void ObjectscaleAnim() {
        // ObjectAnimator drives the "ScaleX" property through its setter by reflection; going 0.9
        // to 1.0 and back to 0.9 makes each cycle end where the next begins, so the loop has no
        // visible jump.
        animator = ObjectAnimator.ofFloat(binding.tvBtnInvoid, "ScaleX", 0.9f, 1.0f, 0.9f);
        animator.setDuration(2000);
        animator.setRepeatCount(-1);//重复动画
        animator.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so the count updates after the user comes
        // back from the friends or QR pages.
        getIncom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        animator.cancel();
    }

    /**
     * Fetches the award rules and writes them into tvShuoming; the IRequest start and end
     * callbacks are empty, so no loading indicator is shown.
     */
    private void getData() {
        RestClient.builder()
                .url("sys/user/awardRule")
                .tag(TAG)
                .success(result -> {
                    AwardBean bean = JSONObject.parseObject(result, AwardBean.class);
                    // Only the task item carries server values: for example nums 5, award 1 and
                    // allAward 10 give "好友观看5条…获得1元…最多可获收益10元".
                    binding.tvShuoming.setText("1.  活动时间：2021年05月10日之后。\n\n" +
                            "2. 用户通过分享邀请码等方式邀请好友注册登录美音星品，并引导好友完成相关的任务，将有机会获得现金红包奖励。奖励金额以活动页面展示为准。\n\n" +
                            "3. 好友任务说明：1、好友观看" + bean.getData().getNums() + "条商城活动，您将获得" + bean.getData().getAward() + "元现金奖励，奖励会自动存入您的现金账户，每位好友最多可获收益" + bean.getData().getAllAward() + "元。" +
                            "2、您将获得好友美币总数的10%（每周一结算）。");

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * The QR button and the invite button open the same page; tv_look_friend opens the friends page.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ll_btn_wx:
                // An empty or still-null link shows a toast, and break leaves the switch without
                // starting a share.
                if (TextUtils.isEmpty(url)) {
                    MyToast.showCenterShort(this, "未获取到分享链接");
                    break;
                }
                UMImage image = new UMImage(this, R.mipmap.img_share);
                // The tag is added with "&", so the server link is treated as already holding a
                // query string; 1 is the same tag InviteQrActivity uses for its WeChat option.
                UMWeb web = new UMWeb(url + "&registerType=1");
                web.setTitle("美音星品用户注册");
                web.setThumb(image);
                web.setDescription("注册美音，看视频，得美币，畅享购物。美音，闲时最赚钱。");
                // share returns at once; success, failure or cancel arrive later through
                // shareListener.
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case R.id.ll_btn_eq:
                AppUtils.startActivity(this, new Intent(InviteActivity.this, InviteQrActivity.class), false);
                break;
            case R.id.tv_btn_invoid:
                AppUtils.startActivity(this, new Intent(InviteActivity.this, InviteQrActivity.class), false);
                break;
            case R.id.tv_look_friend:
                AppUtils.startActivity(this, new Intent(InviteActivity.this, LookFriendActivity.class), false);
                break;
        }
    }

    /**
     * Unlike the other requests it sets no TAG or params; on error or failure url stays null and
     * the WeChat share keeps being refused.
     */
    private void getShareUrl() {
        RestClient.builder()
                .url("sys/app/shareUrl")
                .success(result -> {

                    BaseDataResponse<String> stringBaseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<String>>() {
                    });

                    // Only a non-empty value is stored, so an empty reply leaves url untouched.
                    if (!TextUtils.isEmpty(stringBaseDataResponse.getData())) {

                        url = stringBaseDataResponse.getData();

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
     * Sends an empty parameter map and logs the raw reply at error level before parsing it.
     */
    private void getIncom() {
        HashMap<String, Object> map = new HashMap<>();

        RestClient.builder()
                .url("sys/user/myIncomeNew")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    Log.e("好友列表", result);
                    MyinComeBean bean = JSONObject.parseObject(result, MyinComeBean.class);
                    // Prefixing "" turns the value into a String, so setText treats it as text
                    // whatever type getInviteeNum returns; a bare int would be read as a string
                    // resource id.
                    binding.tvFriends.setText("" + bean.getData().getInviteeNum());
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }


    /**
     * Created with the activity and shared by every share call here; onStart does nothing, and the
     * other three callbacks only show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showCenterShort(InviteActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showCenterShort(InviteActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showCenterShort(InviteActivity.this, "分享取消");
        }
    };
}
