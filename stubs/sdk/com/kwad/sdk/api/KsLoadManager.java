// Stand-in for Kuaishou ad SDK KsLoadManager: a load answers request result, then one loaded ad, on the main Looper.
package com.kwad.sdk.api;

import com.qq.e.comm.util.AdDialog;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        AdDialog.post(() -> {
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }
}
