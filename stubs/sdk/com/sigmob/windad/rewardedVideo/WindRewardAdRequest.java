// Stand-in for Sigmob WindRewardAdRequest: the ad request settings (only the placement, which callbacks report, is kept).
package com.sigmob.windad.rewardedVideo;

import java.util.Map;

public class WindRewardAdRequest {
    final String placementId;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
