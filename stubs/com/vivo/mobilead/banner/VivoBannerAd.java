// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/** The banner's view is a plain solid-colour placeholder; its load answers no fill. */
public class VivoBannerAd {
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener adListener) {
        adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(0xf5, 0x7c, 0x00));
        adView.setMinimumWidth(640);
        adView.setMinimumHeight(100);
        new Handler(Looper.getMainLooper()).post(
                () -> adListener.onAdFailed(new VivoAdError("no fill: no ad network here")));
    }

    public View getAdView() {
        return adView;
    }
}
