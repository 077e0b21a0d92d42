// Stand-in for AdHub RewardedVideoAd: loads at once, shows a plain dialog for the ad, pays nothing.
package com.adhub.ads;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdDialog;

public class RewardedVideoAd {
    private final RewardedVideoAdListener listener;
    private boolean loaded;

    /**
     * This stub ignores the ad unit id, timeout and orientation; the AdHub SDK loads an ad for
     * that unit.
     */
    public RewardedVideoAd(Context context, String adUnitId, RewardedVideoAdListener listener, long timeoutMs, int orientation) {
        this.listener = listener;
    }

    public void loadAd() {
        AdDialog.post(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        loaded = false;
        AdDialog.show(activity, listener::onRewardedVideoAdShown, listener::onRewardedVideoClick, listener::onRewarded,
                listener::onRewardedVideoAdClosed);
    }
}
