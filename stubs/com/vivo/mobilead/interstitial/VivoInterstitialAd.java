// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * A load answers no fill, unless a test's own call set {@link #serve}: then the placeholder ad is
 * ready and shown on request, and the test plays the viewer (click, close) through
 * {@link #listener}.
 */
public class VivoInterstitialAd {
    public static boolean serve;
    public static IAdListener listener;
    private final IAdListener adListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener adListener) {
        this.adListener = listener = adListener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve) {
                adListener.onAdReady();
            } else {
                adListener.onAdFailed(new VivoAdError("no fill: no ad network here"));
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(adListener::onAdShow);
    }
}
