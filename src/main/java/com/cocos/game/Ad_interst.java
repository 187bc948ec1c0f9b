/*
 * Loads and shows a vivo interstitial ad on every show_ad call, tracking progress in state. state
 * becomes 1 once a load starts, 2 when the ad is shown, and 0 after it closes or fails. The
 * listener shows the ad as soon as it is ready. It runs the fail runnable on failure and the close
 * runnable on close. Each runnable is cleared after it runs, so one set_*_event call triggers it
 * at most once.
 */
package com.cocos.game;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst implements Ad_Interface {
    static Ad_interst _interface;

    Runnable _fail_event;
    Runnable _close_event;
    private static final String TAG = "qrj";
    int state = 0;			// 0 为未准备，1为准备中，2为准备完毕
    private VivoInterstitialAd mVivoInterstitialAd;
    public static Ad_interst get_interface() {
        if (_interface == null)
            _interface = new Ad_interst();
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
    }

    @Override
    public void show_ad(AppActivity activity) {
        if(get_ad_id() == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoInstAD(activity);
            }
        });
    }
    @Override
    public void close_ad(AppActivity activity) {

    }
    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    private void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) {
        _close_event = runnable;
    }

    private void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public String get_ad_id() {
        return Mapplication.INTERST_ID;
    }

    @Override
    public int get_state() {
        return state;
    }


    private void showVivoInstAD(AppActivity activity){
            //插屏广告
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(get_ad_id());
        // A new VivoInterstitialAd is built for each request, replacing the field that onAdReady
        // reads.
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                // Once the ad is shown, the fail runnable is dropped, so a later failure report
                // cannot run it for an ad that already appeared.
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("test", "vivoAdError " + vivoAdError.getErrorMsg());
                // Runs and clears the fail runnable, then resets state to 0.
                do_fail_event();
                state = 0;
            }

            @Override
            public void onAdReady() {
                // 插屏广告加载成功的回调
                mVivoInterstitialAd.showAd();
            }

            @Override
            public void onAdClick() {
                // 插屏广告点击的回调
            }

            @Override
            public void onAdClosed() {
                // 插屏广告关闭的回调
                do_close_event();
                // The close runnable runs before state returns to 0.
                state = 0;
            }
        });
        mVivoInterstitialAd.load();
        // State 1 marks a request in progress until a listener callback changes it.
        state = 1;
        }
}
