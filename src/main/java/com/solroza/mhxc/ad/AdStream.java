/*
 * Plays one rewarded video ad from a network picked by the server, then reports it back to the
 * server. Lookad shows a loading dialog and asks the server for a password, whose message is
 * reduced to the key field. If no order request is pending, it also asks for an ad order, whose
 * data value chooses which network loader runs. The loaders' callbacks close the dialog and clear
 * canRequest as loading ends. A click with type 2 calls dianji, and closing an ad calls getads;
 * both send key to the server and hand their results to the AdLister.
 */
package com.solroza.mhxc.ad;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.adhub.ads.RewardedVideoAd;
import com.adhub.ads.RewardedVideoAdListener;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.solroza.mhxc.bean.BaseBean;
import com.solroza.mhxc.impl.AdLister;
import com.solroza.mhxc.net.RestClient;
import com.solroza.mhxc.utils.KeywordUtils;
import com.solroza.mhxc.utils.MyToast;
import com.solroza.mhxc.weight.LoadingDialog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/*
 * 流量
 *
 * */
public class AdStream {

    /**
     * Host screen given to the constructor; every loader uses it to create and show its ad, and
     * the sigmob callbacks use it to reach the UI thread.
     */
    private Activity activity;
    private AdLister adLister;
    private Dialog mDialog;
    /**
     * Held in a field because its own listener calls showAD on it, which an unassigned local could
     * not do.
     */
    private RewardVideoAD rewardVideoAD;
    private WindRewardedVideoAd windRewardedVideoAd;
    private RewardedVideoAd mRewardedVideoAd;
    private  KsRewardVideoAd mRewardVideoAd;
    private static AdStream stream;
    /**
     * Filled from the password reply and sent as requestCode by dianji and getads; it stays empty
     * until that reply has been stored.
     */
    private   String key="";//口令
    /**
     * Guards the ad-order request in Lookad; it is set false before that request and set true
     * again by the reply or by the ad callbacks.
     */
    private boolean canRequest=true;

    /**
     * The loading dialog is created once here and then shown and closed again on every Lookad
     * call.
     */
    public AdStream(Activity activity,AdLister adLister) {
        this.adLister=adLister;
        this.activity=activity;
        mDialog = LoadingDialog.createLoadingDialog(activity, "");

    }
    /*
    *
    * 选择广告平台播放输出
    *
    * */
    public void Lookad(int type){
        // The dialog opens before any network reply, so the error paths and the ad callbacks are
        // what close it again.
        showDialog();
        //首先调用口令

        Map<String, Object> map = new HashMap<>();
        map.put("version", 3);
        // The password request and the order request below go out one after the other without
        // waiting, so their replies can arrive in either order; key holds whatever value was
        // stored last.
        RestClient.builder()
                .url("user/advert/password")
                .params(map)
                .success(response -> {
                    BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                    key= KeywordUtils.getStringNumber(baseBean.getMsg());
                })
                .error((code, msg) -> {
                })
                .failure(() -> {

                })
                .build()
                .get();
        // Only one ad-order request may be in flight at a time. The flag is cleared again when
        // that request succeeds, is refused or fails (which also closes the spinner), or when the
        // chosen network's ad loads, is shown, fails or is closed.
        if(canRequest){
            // Cleared before sending, so a second Lookad call made while this request is pending
            // skips the order request.
            canRequest=false;
            HashMap<String, Object> map1 = new HashMap<>();
            RestClient.builder()
                    .url("sys/browse/advertOrder")
                    .params(map1)
                    .success(response -> {
                        // BaseBean.getData is compared with null in the switch below, so a reply
                        // without data still parses here and starts no ad.
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        Log.e("sdsd",response);
                        // The server's order value picks the ad network. 1 and 3 use the jinriad
                        // path, 2 and 4 use the kaishouAd path, and 5 uses the qqad path. Any
                        // other value (or none, as in a refusal) starts no ad, and the flag is simply
                        // reset below.
                        switch (baseBean.getData() == null ? 0 : baseBean.getData()){
                            //穿山甲1
                            case 1:
                                jinriad(type,activity);
                                break;
                            //快手2
                            case 2:
                                kaishouAd(type,activity);
                                break;
                            case 3:
                                jinriad(type,activity);
                                break;
                            case 4:
                                kaishouAd(type,activity);
                                break;
                            //广点通5
                            case 5:
                                qqad(type,activity);
                                break;
                        }
                        // The loaders return as soon as they start an asynchronous load, so the
                        // flag is already true while the chosen ad is still loading.
                        canRequest=true;
                    })
                    .error((code, msg) -> {
                        canRequest=true;
                        // No ad will start on this path, so the spinner opened at the start of
                        // Lookad has to be closed here.
                        closeDialog();
                    })
                    .failure(() -> {
                        canRequest=true;
                        closeDialog();
                    })
                    .build()
                    .get();
        }


    }
    /**
     * Shows the shared loading dialog.
     */
    public void showDialog() {
        mDialog.show();
    }
    /**
     * Closes the shared loading dialog through LoadingDialog.
     */
    public  void closeDialog() {
        LoadingDialog.closeDialog(mDialog);
    }
    /**
     * Loads a rewarded video through TTAdNative. The slot has a fixed code id, a reward of 5,
     * media extra data and orientation 2. When the ad loads, the dialog is closed, interaction
     * callbacks are attached and the ad is shown at once.
     */
    public void jinriad(final int type, Activity activity) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadRewardVideoAd(new AdSlot.Builder().setCodeId("946904569")
                        .setRewardName("美币")
                        .setRewardAmount(5)
                        .setMediaExtra("media_extra")
                        .setOrientation(2).build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("biaoji", code + message);
                        canRequest=true;
                        closeDialog();
                    }

                    @Override
                    public void onRewardVideoCached() {
                        // Once the video is cached, the order guard and the spinner are both
                        // released.
                        canRequest=true;
                        closeDialog();
                        Log.d("biaoji", "code + message");
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        if (ttRewardVideoAd != null) {
                            Log.d("biaoji", "sss");
                            // The spinner is closed before the ad is shown so it does not stay
                            // over the video.
                            closeDialog();
                            ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    Log.d("biaoji", "广告展示");
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    // Only type 2 turns a click into a dianji report; clicks for
                                    // other types are ignored.
                                    if(type==2){
                                        dianji();
                                    }

                                }

                                @Override
                                public void onAdClose() {
                                    Log.d("biaoji", "广告关闭");
                                    // Closing the ad asks for the reward; getads itself does
                                    // nothing when type is 2.
                                    getads(type);

                                }

                                @Override
                                public void onVideoComplete() {
                                    Log.d("biaoji", "完成回调");
                                }

                                @Override
                                public void onVideoError() {
                                    // A playback error only closes the dialog; no reward request
                                    // is made.
                                    closeDialog();
                                }

                                @Override
                                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                                    Log.d("biaoji", "视频播放完成后");
                                }

                                @Override
                                public void onSkippedVideo() {

                                }
                            });
                        }
                        // Shows the ad with a custom scene name.
                        ttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                    }
                });
    }

    private void qqad(final int type,final Activity activity){
        // The listener reads the rewardVideoAD field, which is already assigned when loadAD runs
        // on the last line.
        rewardVideoAD = new RewardVideoAD(activity, "7092349643918575", new RewardVideoADListener() {
            public void onADLoad() {
                // The ad is shown as soon as it loads, and the guard and spinner are released in
                // the same step.
                rewardVideoAD.showAD();
                canRequest=true;
                closeDialog();
            }

            @Override
            public void onVideoCached() {


            }

            public void onADShow() {

                closeDialog();
            }

            public void onADExpose() {

            }

            public void onReward(Map<String, Object> map) {
            }

            public void onVideoComplete() {
            }


            @Override
            public void onADClick() {
                // As with the other networks, only type 2 reports clicks through dianji.
                if(type==2){
                    dianji();
                }
            }

            @Override
            public void onADClose() {
                // Closing the ad leads to the reward request in getads.
                getads(type);
            }

            public void onError(AdError adError) {
                canRequest=true;
                closeDialog();
            }
        });
        // Loading starts only after the field is set, so onADLoad can safely refer to it.
        rewardVideoAD.loadAD();

    }

    /**
     * Builds a WindRewardAdRequest with fixed ids and an options map, loads it, and shows it when
     * it has loaded. Every listener callback posts its work to the activity's UI thread through
     * runOnUiThread.
     */
    private void sigmob(final int type,final Activity activity){
        Map<String, Object> options = new HashMap<>();
        options.put("lance", String.valueOf(14328));

        WindRewardAdRequest windRewardAdRequest = new WindRewardAdRequest("ecfd575eb85", "14328", options);
        windRewardedVideoAd = new WindRewardedVideoAd(activity, windRewardAdRequest);

        if (windRewardedVideoAd != null) {
            windRewardedVideoAd.loadAd();
            // The dialog is closed right after loadAd starts, so no spinner is shown while this
            // network loads.
            closeDialog();
        }
        // The listener is attached after loadAd has been called.
        windRewardedVideoAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String s) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ad_scene", "menu_1");
                        try {
                            // The ad is shown only if isReady reports true. An exception from show
                            // is printed, and the guard is still reset afterwards.
                            if (windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
                                windRewardedVideoAd.show(activity,  map);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        canRequest=true;

                    }
                });
            }

            @Override
            public void onVideoAdPreLoadSuccess(String s) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            @Override
            public void onVideoAdPreLoadFail(String s) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed preload releases both the spinner and the order guard.
                        closeDialog();
                        canRequest=true;
                    }
                });
            }

            @Override
            public void onVideoAdPlayEnd(String s) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        canRequest=true;
                    }
                });
            }

            @Override
            public void onVideoAdPlayStart(String s) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onVideoAdClicked(String s) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(type==2){
                            dianji();
                        }
                    }
                });
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {
            activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closing the ad leads to the reward request, with type passed on
                        // unchanged.
                        getads(type);
                    }
                });
            }

            @Override
            public void onVideoAdLoadError(WindAdError windAdError, String s) {
            activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Load errors only close the dialog.
                        closeDialog();
                    }
                });
            }

            @Override
            public void onVideoAdPlayError(WindAdError windAdError, String s) {
            activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeDialog();
                    }
                });
            }
        });
    }


    /**
     * Loads a rewarded video with a fixed id, and the constructor also receives the values 10 *
     * 1000 and 1. The listener shows the ad once it reports loaded, reports clicks for type 2 and
     * asks for the reward on close.
     */
    private void baiduAd1(final int type,final Activity activity){
        mRewardedVideoAd = new RewardedVideoAd(activity, "103522", new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // 视频加载完成
                if ((mRewardedVideoAd != null) && mRewardedVideoAd.isLoaded()){
                    mRewardedVideoAd.showAd(activity);
                    canRequest=true;
                }
            }

            @Override
            public void onRewardedVideoAdShown() {
                // 视频展示
                Log.i("AdHubsDemo", " enter onRewardedVideoAdShown");
            }

            @Override
            public void onRewarded() {
                // 激励触发
            }

            @Override
            public void onRewardedVideoClick() {
                // 视频点击
                Log.i("AdHubsDemo", " enter onRewardedVideoClick");
                if(type==2){
                    dianji();
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // 视频关闭回调
                Log.i("AdHubsDemo", " enter onRewardedVideoAdClosed");
                // The guard is also reset on close, and then the reward request is made.
                canRequest=true;
                getads(type);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // 视频加载失败
                canRequest=true;
                closeDialog();
            }
        }, 10 * 1000, 1);
        mRewardedVideoAd.loadAd();
    }

    /**
     * On a successful load the flag and dialog are reset first. Only the first ad in the returned
     * list is used, and it is shown only if isAdEnable is true. Otherwise (or for an empty list) a
     * toast message is shown instead.
     */
    private void kaishouAd(final int type,final Activity activity){
        // Builds the scene from a fixed numeric id, and this scene is the only input to the load
        // request.
        KsScene scene = new KsScene.Builder(7927000001L).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                canRequest=true;
                closeDialog();
            }
            @Override
            public void onRequestResult(int adNumber) {

            }
            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                canRequest=true;
                closeDialog();
                // An empty list gives null, which leads to the toast branch; for example, a list
                // of two ads uses only the one at index 0.
                mRewardVideoAd = adList.isEmpty() ? null : adList.get(0);
                if(mRewardVideoAd!=null&&mRewardVideoAd.isAdEnable()){
                    mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if(type==2){

                                dianji();
                            }
                        }
                        @Override
                        public void onPageDismiss() {
                            // Dismissing the ad page is what leads to the reward request here.
                            getads(type);
                        }
                        @Override
                        public void onVideoPlayError(int code, int extra) {

                        }
                        @Override
                        public void onVideoPlayEnd() {

                        }
                        @Override
                        public void onVideoPlayStart() {

                        }
                        @Override
                        public void onRewardVerify() {

                        }
                        @Override
                        public void onRewardStepVerify(int i, int i1) {

                        }
                        @Override
                        public void onVideoSkipToEnd(long l) {

                        }
                    });
                    // Shown with a null play config.
                    mRewardVideoAd.showRewardVideoAd(activity, null);

                }else {
                        MyToast.showCenterShort(activity,"\u6682\u2f46\u53ef\u2f64\u6fc0\u52b1\u89c6\u9891\u2f34\u544a\uff0c\u8bf7\u7b49\u5f85\u7f13\u5b58\u52a0\u8f7d\u6216\u8005\u91cd\u65b0\u5237\u65b0");

                }
            }
        });

    }
    /**
     * Reports an ad click by sending key as requestCode. Only a reply whose code is 200 passes its
     * msg to adLister.onclick.
     */
    private void dianji() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("requestCode", key);
        RestClient.builder()
                .url("user/advert/cashFour")
                .params(map)
                .success(response -> {
                    try {
                        // The reply is parsed twice, once for the code and once for the msg. A
                        // missing code field throws JSONException, which skips closeDialog and
                        // only prints the stack trace.
                        if (new org.json.JSONObject(response).getInt("code") == 200) {
                            String msg  = new org.json.JSONObject(response).getString("msg");
                            adLister.onclick(msg);
                        }
                        // Any reply that parses closes the dialog, whatever its code.
                        closeDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /*
    *
    *
    * 广告关闭后请求收益
    * */

    private void getads(int type) {
        // Type 2 gets no reward request on close; for that type the server is reached only through
        // click reports in dianji.
        if(type!=2){
            HashMap<String, Object> map = new HashMap<>();
            map.put("requestCode", key);
            RestClient.builder()
                    .url("user/advert/priceFour")
                    .params(map)
                    .success(response -> {
                        Log.e("re",response);
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        // The listener is told only when data is neither null nor 0; for example,
                        // data 0 leaves the listener uncalled and the dialog unchanged.
                        if(baseBean.getData()!=null&&baseBean.getData()!=0){
                            adLister.close(baseBean.getData());
                            closeDialog();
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

}
