/*
 * Plays a rewarded video ad through the vivo ad SDK and reports the result to the game script
 * through AppActivity.callJs_video_end. get_interface returns one shared instance. show_ad moves
 * to the UI thread, builds a new VivoVideoAd with its own listener, starts the load, and shows the
 * ad as soon as the load callback fires. The listener sends true once the reward is verified. It
 * sends false on a load failure, on an error, or on a close with no reward. After a verified
 * reward, later close and error callbacks send nothing more.
 */
package com.cocos.game;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface{
    Runnable _fail_event = null;
    Runnable _close_event = null;

    public static final String TAG = "qrj";
    int state = 0;			// 0 为未准备，1为准备中，2为准备完毕
    /**
     * Shared instance, created on the first call to get_interface.
     */
    static Ad_RewardVideo _interface;
    private VivoVideoAd mVivoVideoAd;

    public static Ad_RewardVideo get_interface() {
        if (_interface == null)
            _interface = new Ad_RewardVideo();
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {

    }

    @Override
    public void show_ad(AppActivity app) {
        // A null position id turns the ad off: nothing is loaded and the script gets no result.
        if(get_ad_id() == null)
            return;
            // runOnUiThread runs the ad creation on the activity's UI thread, whatever thread
            // show_ad was called from.
            app.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    showVivoVideo(app);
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

    public void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public String get_ad_id() {
        return Mapplication.VIDEO_ID;
    }

    @Override
    public int get_state() {
        return state;
    }


    /**
     * 激励视频广告
     * @param mainActivity
     */
    private void showVivoVideo(AppActivity mainActivity) {
        // 视频的posID
        VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());
        // Each show builds a new VivoVideoAd and stores it in mVivoVideoAd. onAdLoad reads that
        // field, so it shows whichever ad was built last.
        mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
            // Each request's listener has its own flag, so a reward on an earlier ad cannot stop
            // this one from reporting a failure.
            boolean is_reward_verify = false;

            @Override
            public void onAdLoad() {
                // 视频广告加载成功的回调
                mVivoVideoAd.showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String reason) {
                Log.e("test", "video onAdFailed " + reason);
                // The player sees a "no ad" toast, then the script receives false.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onRequestLimit() {
                // 视频广告请求限制的回调
            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onVideoStart() {
                // 视频广告播放开始的回调
            }

            @Override
            // 视频广告播放完成的回调
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int mediaTimePos) {
                Log.e("test", "video onVideoClose " + mediaTimePos);
                // A close with no verified reward reports false. After onRewardVerify, true has
                // already been sent, so nothing more goes out.
                if (!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                // 视频播放完成之后关闭广告的回调
                Log.e("test", "video onVideoCloseAfterComplete ");
                // Same rule as onVideoClose. If both close callbacks fire before a reward, each
                // one sends false.
                if (!is_reward_verify)
                    AppActivity.callJs_video_end(false);

            }

            @Override
            public void onVideoError(String reason) {
                Log.e("test", "video onVideoError " + reason);
                if (!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onNetError(String reason) {
                Log.e("test", "video onNetError " + reason);
                if (!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onRewardVerify() {
                // The flag is set before reporting, so any later close or error callback on this
                // ad skips its false report.
                is_reward_verify = true;
                AppActivity.callJs_video_end(true);
            }
        });
        // loadAd only starts the request. Display happens in onAdLoad, and failure arrives through
        // onAdFailed.
        mVivoVideoAd.loadAd();
    }
}
