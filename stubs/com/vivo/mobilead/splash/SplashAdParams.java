// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.splash;

/** The ad's settings; this stand-in serves no real ad, so it keeps none of them. */
public class SplashAdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public void setFetchTimeout(int fetchTimeout) {
        }

        public void setAppTitle(String appTitle) {
        }

        public void setAppDesc(String appDesc) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
