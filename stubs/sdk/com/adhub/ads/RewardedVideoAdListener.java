// Stand-in for AdHub RewardedVideoAdListener.
package com.adhub.ads;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdShown();

    void onRewarded();

    void onRewardedVideoClick();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
