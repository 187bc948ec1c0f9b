// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.interstitial;

/** The ad's settings; this stand-in serves no real ad, so it keeps none of them. */
public class InterstitialAdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams();
        }
    }
}
