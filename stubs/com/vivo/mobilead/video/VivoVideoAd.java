// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

/**
 * A load answers no fill, unless a test's own call set {@link #serve}: then the placeholder video
 * loads and starts when shown, and the test plays the viewer (reward, close, errors) through
 * {@link #listener}.
 */
public class VivoVideoAd {
    public static boolean serve;
    public static VideoAdListener listener;
    private final VideoAdListener adListener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener adListener) {
        this.adListener = listener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve) {
                adListener.onAdLoad();
            } else {
                adListener.onAdFailed("no fill: no ad network here");
            }
        });
    }

    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(adListener::onVideoStart);
    }
}
