/*
 * Invite QR screen: it fetches the same share link as the invite page, draws it as a 400×400 QR
 * code in ivQr, and offers a bottom sheet to share the link to WeChat, WeChat Moments, QQ or
 * Qzone. url is filled only by getShareUrl's success callback. The iv_share click checks url
 * before showShare builds the dialog. Each share option appends its own registerType and reports
 * the outcome through shareListener toasts. onActivityResult passes activity results on to
 * UMShareAPI so the share SDK can handle returns from the target apps.
 */
package com.solroza.mhxc.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solroza.mhxc.R;
import com.solroza.mhxc.databinding.ActivityInviteBinding;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.net.result.BaseDataResponse;
import com.solroza.mhxc.ui.base.BaseTitleActivity;
import com.solroza.mhxc.utils.LogUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.MyDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteQrActivity extends BaseTitleActivity {

    /**
     * The same object as this, kept so that lambdas and the anonymous listener can use it as a
     * Context.
     */
    private Activity activity;
    private ActivityInviteBinding binding;
    /**
     * The QR code of the invite link, built once the link has arrived.
     */
    private Bitmap bitmap;
    /**
     * Null until getShareUrl gets a non-empty link; read by the click guard and by every share
     * option.
     */
    private String url;


    @Override
    protected View getLayoutResView() {
        binding = ActivityInviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        activity = this;
        setOnTitle("邀请好友");
        setIBtnLeft(R.mipmap.icon_nav_back);
        getShareUrl();

        // The empty check keeps showShare from building share links on a null url before the
        // request has answered.
        findViewById(R.id.iv_share).setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) {
                MyToast.showCenterShort(activity, "未获取到分享二维码");
            } else {
                showShare();
            }
        });


    }

    private void getShareUrl() {
        RestClient.builder()
                .url("sys/app/shareUrl")
                .success(result -> {

                    BaseDataResponse<String> stringBaseDataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<String>>() {
                    });

                    if (!TextUtils.isEmpty(stringBaseDataResponse.getData())) {

                        url = stringBaseDataResponse.getData();
                        try {
                            // QRCodeWriter returns a matrix sized to the requested 400×400, so it
                            // maps one-to-one onto the pixel array below.
                            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 400, 400);
                            int[] pixels = new int[400 * 400];
                            for (int i = 0; i < pixels.length; i++) {
                                // Row-major fill: index i maps to x = i % 400 and y = i / 400, so
                                // i = 401 is column 1, row 1; set bits become black and the rest
                                // white.
                                pixels[i] = matrix.get(i % 400, i / 400) ? Color.BLACK : Color.WHITE;
                            }
                            // RGB_565 has no alpha and uses 2 bytes per pixel, so the image takes
                            // 400 × 400 × 2 = 320000 bytes, which is enough for pure black and
                            // white.
                            bitmap = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.RGB_565);
                        } catch (WriterException e) {
                            // Only the message is logged; the image below is then set to whatever
                            // bitmap holds, which is null on a first attempt.
                            LogUtils.e(e.getMessage());
                        }
                        binding.ivQr.setImageBitmap(bitmap);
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
     * Builds a new bottom dialog on each tap from dialog_share1; share1 and share2 are hidden,
     * leaving cancel and four share targets.
     */
    private void showShare() {

        View inflate = getLayoutInflater().inflate(R.layout.dialog_share1, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, inflate);

        TextView btn_cancel = inflate.findViewById(R.id.btn_cancel);
        TextView btn_share1 = inflate.findViewById(R.id.btn_share1);
        TextView btn_share2 = inflate.findViewById(R.id.btn_share2);
        TextView btn_share3 = inflate.findViewById(R.id.btn_share3);
        TextView btn_share4 = inflate.findViewById(R.id.btn_share4);
        TextView btn_share5 = inflate.findViewById(R.id.btn_share5);
        TextView btn_share6 = inflate.findViewById(R.id.btn_share6);
        btn_share1.setVisibility(View.GONE);
        btn_share2.setVisibility(View.GONE);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        // Each option closes the sheet first and then shares with its own registerType: 2 here for
        // WeChat Moments, 1 for WeChat, 4 for Qzone and 3 for QQ.
        btn_share3.setOnClickListener(v -> {
            //微信朋友圈分享
            dialog.dismiss();

            UMImage image = new UMImage(activity, R.mipmap.img_share);
            UMWeb web = new UMWeb(url + "&registerType=2");
            web.setTitle("美音星品用户注册");
            web.setThumb(image);
            web.setDescription("注册美音，看视频，得美币，畅享购物。美音，闲时最赚钱。");
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        });
        btn_share4.setOnClickListener(v -> {
            //微信分享
            dialog.dismiss();
            UMImage image = new UMImage(activity, R.mipmap.img_share);
            UMWeb web = new UMWeb(url + "&registerType=1");
            web.setTitle("美音星品用户注册");
            web.setThumb(image);
            web.setDescription("注册美音，看视频，得美币，畅享购物。美音，闲时最赚钱。");
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        });
        btn_share5.setOnClickListener(v -> {
            //QQ空间分享
            dialog.dismiss();
            UMImage image = new UMImage(activity, R.mipmap.img_share);
            UMWeb web = new UMWeb(url + "&registerType=4");
            web.setTitle("美音星品用户注册");
            web.setThumb(image);
            web.setDescription("注册美音，看视频，得美币，畅享购物。美音，闲时最赚钱。");
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        });
        btn_share6.setOnClickListener(v -> {
            //QQ分享
            dialog.dismiss();
            UMImage image = new UMImage(activity, R.mipmap.img_share);
            // Logs the link just before the QQ share, the only option that logs it.
            LogUtils.e(url+"   url");
            UMWeb web = new UMWeb(url + "&registerType=3");
            web.setTitle("美音星品用户注册");//标题
            web.setThumb(image);  //缩略图
            web.setDescription("注册美音，看视频，得美币，畅享购物，美音，闲时最赚钱。");//描述

            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        });

    }

    /**
     * Built as a field initializer while activity is still null; this is harmless because the
     * callbacks only run after initView has assigned it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showCenterShort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showCenterShort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showCenterShort(activity, "分享取消");
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the superclass call, the same request code, result code and data are forwarded to
        // the share SDK so it can finish the share and fire shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }


}
