/*
 * Shows a vivo banner ad at the bottom centre of the screen, which the game can reveal and hide on
 * demand. init_ad must run first. It builds a vertical LinearLayout holder, attaches it over the
 * activity's content, creates the VivoBannerAd with a 30-second refresh, and puts the SDK's ad
 * view in the holder, hidden. show_ad and close_ad then only change the holder's visibility on the
 * UI thread, so neither does anything before init_ad has run. The banner listener only writes log
 * lines.
 */
package com.cocos.game;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface {
    static Ad_banner _interface;

    private static final String TAG = "qrj";
    private LinearLayout adMiniLayout;
    private VivoBannerAd mBottomVivoBannerAd;

    Runnable _fail_event;
    Runnable _close_event;
    int state = 0;			// 0 为未准备，1为准备中，2为准备完毕

    public static Ad_banner get_interface() {
        if (_interface == null)
            _interface = new Ad_banner();
        return _interface;
    }

    /**
     * 准备开启广告
     * @param activity
     */
    @Override
    public void init_ad(AppActivity activity) {
        // A null id skips creation and leaves adMiniLayout null, which show_banner and
        // close_banner both check for.
        if(get_ad_id() == null)
            return;
        initVivoBanner(activity);
    }

    /**
     * 显示广告
     * @param activity
     */
    @Override
    public void show_ad(AppActivity activity) {
        if(get_ad_id() == null)
            return;
        // Visibility changes are posted to the UI thread, which owns the holder view.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    show_banner();
            }
        });
    }

    /**
     * 主动关闭广告
     * @param activity
     */
    @Override
    public void close_ad(AppActivity activity) {
        if(get_ad_id() == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_banner();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    public void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) {
        _close_event = runnable;
    }

    public void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public String get_ad_id() {
        return Mapplication.BANNER_ID;
    }

    @Override
    public int get_state() {
        return state;
    }

    /**
     * 初始化VivoBanner广告
     * @param activity
     */
    private  void initVivoBanner(AppActivity activity){
        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        // WRAP_CONTENT sizes the holder to the banner. BOTTOM | CENTER_HORIZONTAL gravity pins it
        // to the bottom middle, because addContentView places it in the activity's content
        // FrameLayout.
        FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        bottomLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        activity.addContentView(adMiniLayout, bottomLayoutParams);
        IAdListener listener = new IAdListener(){
            @Override
            public void onAdShow() {
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test", "reason: Bottom" + vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test", "onAdClosed: Bottom");
            }
        };
        BannerAdParams.Builder builder = new BannerAdParams.Builder(get_ad_id());
        // The SDK reloads the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        mBottomVivoBannerAd = new VivoBannerAd(activity,builder.build(),listener);
        // The ad view is taken from the SDK once and stays in the holder for all later show and
        // close calls.
        View bottomAdView = mBottomVivoBannerAd.getAdView();
        adMiniLayout.addView(bottomAdView);
        // The holder starts GONE, so nothing appears until show_ad.
        adMiniLayout.setVisibility(View.GONE);

    }
    /**
     * 展示广告
     */
    private void show_banner() {
        // adMiniLayout is null until init_ad builds it, so showing before init does nothing.
        if (adMiniLayout != null) {
            adMiniLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 关闭广告
     */
    private void close_banner() {
        if (adMiniLayout != null) {
            // INVISIBLE hides the banner but keeps its space in the layout, unlike the GONE used
            // at creation.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }
}
