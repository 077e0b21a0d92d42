// Stand-in for Sigmob WindRewardedVideoAd: preloads / loads at once, shows a plain dialog for the ad, pays nothing.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;

import com.qq.e.comm.util.AdDialog;

import java.util.HashMap;

/**
 * Unlike Sigmob's network ad, loading always succeeds on the next main-loop pass, and show opens a
 * dialog, not a video.
 */
public class WindRewardedVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardedVideoAdListener listener;
    private boolean ready;

    public WindRewardedVideoAd(Activity activity, WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdDialog.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onVideoAdPreLoadSuccess(request.placementId);
                listener.onVideoAdLoadSuccess(request.placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        final WindRewardedVideoAdListener l = listener;
        final String id = request.placementId;
        ready = false;
        AdDialog.show(activity, () -> l.onVideoAdPlayStart(id), () -> l.onVideoAdClicked(id), () -> l.onVideoAdPlayEnd(id),
                () -> l.onVideoAdClosed(new WindRewardInfo(), id));
    }
}
