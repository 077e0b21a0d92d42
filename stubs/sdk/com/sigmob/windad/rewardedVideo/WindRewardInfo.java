// Stand-in for Sigmob WindRewardInfo (only the type is used).
package com.sigmob.windad.rewardedVideo;

public class WindRewardInfo {
}
