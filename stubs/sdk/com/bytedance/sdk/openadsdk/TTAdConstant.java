// Stand-in for Pangle (CSJ) TTAdConstant (only the show scene used).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
