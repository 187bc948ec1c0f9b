// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/**
 * A load answers no fill, unless a test's own call set {@link #serve}: then the placeholder ad is
 * presented, and the test plays the viewer (click, dismiss) through {@link #listener}.
 */
public class VivoSplashAd {
    public static boolean serve;
    public static SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener adListener, SplashAdParams params) {
        listener = adListener;
    }

    public void loadAd() {
        SplashAdListener adListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve) {
                adListener.onADPresent();
            } else {
                adListener.onNoAD(new AdError("no fill: no ad network here"));
            }
        });
    }

    public void close() {
    }
}
