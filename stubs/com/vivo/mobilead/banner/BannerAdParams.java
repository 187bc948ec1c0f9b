// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.banner;

/** The ad's settings; this stand-in serves no real ad, so it keeps none of them. */
public class BannerAdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public void setRefreshIntervalSeconds(int seconds) {
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
