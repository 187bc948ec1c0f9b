/*
 * Drives the ad wrappers through AppActivity's static entry points, as the game's script calls
 * them. The static serve flags on VivoVideoAd and VivoInterstitialAd choose between a ready ad and
 * no fill, and their static listener fields let a test act as the viewer. Every ad answer is
 * posted to the main looper, so each step idles it before asserting, and what the script was told
 * is read back from the log that evalString writes.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VivoVideoAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The ads, started from AppActivity's static methods as the game's script starts them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AppActivity game;
    /**
     * Callback counters: index 0 counts fail-event runs and index 1 counts close-event runs. JUnit
     * builds a new instance per test, so both start at 0.
     */
    private final int[] runs = new int[2];

    @Before
    public void openGame() {
        game = Robolectric.setupActivity(AppActivity.class);
        idle();
    }

    @After
    public void reset() {
        // These flags are static, so they are cleared here or they would serve ads to the next
        // test.
        VivoVideoAd.serve = false;
        VivoInterstitialAd.serve = false;
    }

    private static void idle() {
        // Runs every queued task, including tasks posted while it runs, so both a load answer and
        // the video_end it posts land.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the script was told of the videos, in order. */
    private static List<String> scriptCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CocosJavascriptJavaBridge")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void videoWithoutAdTellsTheScriptFalse() {
        AppActivity.show_video();
        idle();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("video_end(false)"), scriptCalls());
    }

    @Test
    public void verifiedRewardTellsTheScriptTrueOnce() {
        VivoVideoAd.serve = true;
        AppActivity.show_video();
        idle();
        // listener belongs to the last video ad built. A verified reward followed by a close after
        // completion must yield a single true.
        VivoVideoAd.listener.onRewardVerify();
        VivoVideoAd.listener.onVideoCloseAfterComplete();
        idle();
        assertEquals(List.of("video_end(true)"), scriptCalls());
    }

    @Test
    public void videoEndedBeforeRewardTellsTheScriptFalse() {
        VivoVideoAd.serve = true;
        // Round 0 closes at position 5, round 1 hits a video error and round 2 a network error.
        // Each round must add one false, giving three entries.
        for (int i = 0; i < 3; i++) {
            AppActivity.show_video();
            idle();
            if (i == 0) {
                VivoVideoAd.listener.onVideoClose(5);
            } else if (i == 1) {
                VivoVideoAd.listener.onVideoError("decoder");
            } else {
                VivoVideoAd.listener.onNetError("offline");
            }
            idle();
        }
        assertEquals(List.of("video_end(false)", "video_end(false)", "video_end(false)"), scriptCalls());
    }

    @Test
    public void bannerSitsAtTheBottomCentreAndShowsAndCloses() {
        ViewGroup content = game.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, banner.getChildCount());
        // The container is GONE until it is first shown, and after close_banner the test expects
        // INVISIBLE rather than GONE.
        assertEquals(View.GONE, banner.getVisibility());
        AppActivity.show_banner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppActivity.close_banner();
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialWithoutAdRunsTheFailCallbackOnce() {
        Ad_interst ad = Ad_interst.get_interface();
        ad.set_fail_event(() -> runs[0]++);
        AppActivity.show_interst();
        // State 1 holds before idling, so loading is marked at once while its answer is still
        // queued.
        assertEquals(1, ad.get_state());
        idle();
        // idle has already delivered the queued no-fill failure. This second failure must not run
        // the callback again, so the count stays at 1 and the state goes back to 0.
        VivoInterstitialAd.listener.onAdFailed(new VivoAdError("again"));
        assertEquals(1, runs[0]);
        assertEquals(0, ad.get_state());
    }

    @Test
    public void shownInterstitialDropsTheFailCallbackAndClosesOnce() {
        VivoInterstitialAd.serve = true;
        Ad_interst ad = Ad_interst.get_interface();
        ad.set_fail_event(() -> runs[0]++);
        ad.set_close_event(() -> runs[1]++);
        AppActivity.show_interst();
        assertEquals(1, ad.get_state());
        idle();
        // With serve set, the posted answer is onAdReady, and after idle the state is expected to
        // be 2.
        assertEquals(2, ad.get_state());
        // A failure reported after the ad is up must not run the fail callback.
        VivoInterstitialAd.listener.onAdFailed(new VivoAdError("late"));
        assertEquals(0, runs[0]);
        VivoInterstitialAd.listener.onAdClosed();
        // Two closes run the close callback only once and leave the state at 0.
        VivoInterstitialAd.listener.onAdClosed();
        assertEquals(1, runs[1]);
        assertEquals(0, ad.get_state());
    }
}
