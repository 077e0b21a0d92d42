// Stand-in for Kuaishou ad SDK KsRewardVideoAd: showing opens a plain dialog for the ad; it pays nothing.
package com.kwad.sdk.api;

import android.app.Activity;

import com.qq.e.comm.util.AdDialog;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onVideoSkipToEnd(long playDuration);
    }

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    /**
     * Always true here; the Kuaishou SDK gives false once unusable.
     */
    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The second argument (the SDK's play config) is only ever passed as null. */
    public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
        final RewardAdInteractionListener l = listener;
        AdDialog.show(activity, l::onVideoPlayStart, l::onAdClicked, () -> {
            l.onVideoPlayEnd();
            l.onRewardVerify();
        }, l::onPageDismiss);
    }
}
