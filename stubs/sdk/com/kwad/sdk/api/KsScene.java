// Stand-in for Kuaishou ad SDK KsScene: the ad position to load (any position loads the one stand-in ad).
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
