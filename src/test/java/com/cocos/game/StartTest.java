/*
 * Follows the app from launch through splash and sign-in to exit. Static fields on VivoSplashAd,
 * VivoAdManager and VivoUnionSDK choose the answers (serve, fail, realNameStatus), and their
 * listener and accountCallback fields let a test act as the user. Answers are posted to the main
 * looper, so tests idle it or step through it one task at a time. reset restores the static
 * fields, which would otherwise carry over into the next test.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Start and splash, sign-in, exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void reset() {
        VivoSplashAd.serve = false;
        VivoAdManager.fail = false;
        VivoUnionSDK.realNameStatus = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Builds whichever activity class the intent names and runs it through full setup, then
        // idles so its posted answers run. The print shows the order in which activities open.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("host: opens " + type.getSimpleName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The app's start as the host runs it: the manifest's launcher, then what it opens. */
    @Test
    public void startOpensTheGameSignedIn() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        // The launcher intent comes from the manifest and is expected to open BaseSplashActivity.
        Intent launch = Mapplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(Mapplication.getInstance().getPackageName());
        BaseSplashActivity splash = (BaseSplashActivity) open(launch);
        assertFalse(splash.needStatistics(true));
        assertTrue(splash.needStatistics(false));
        // With no splash fill by default, the splash has finished by now and started the game as
        // its next activity.
        assertTrue(splash.isFinishing());
        Activity game = open(shadowOf(splash).getNextStartedActivity());
        assertTrue(game instanceof AppActivity);
        System.out.println("host: toast " + ShadowToast.getTextOfLatestToast());
        // realNameStatus defaults to 0, so sign-in ends with this toast and the game keeps
        // running.
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
    }

    @Test
    public void servedSplashJumpsOnlyWhenResumedAndSwallowsBackAndHome() {
        VivoSplashAd.serve = true;
        ActivityController<BaseSplashActivity> controller = Robolectric.buildActivity(BaseSplashActivity.class).setup();
        BaseSplashActivity splash = controller.get();
        idle();
        // While the ad is up, both back and home are consumed and the splash stays open.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
        controller.pause();
        // A dismissal while paused must start nothing; the jump to AppActivity waits for resume.
        VivoSplashAd.listener.onADDismissed();
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.resume();
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A fresh splash is already resumed after setup, so its dismissal jumps and finishes at
        // once. listener now belongs to this second splash.
        splash = Robolectric.buildActivity(BaseSplashActivity.class).setup().get();
        idle();
        VivoSplashAd.listener.onADDismissed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedAdInitRetriesThreeTimesAfterPauses() {
        VivoAdManager.fail = true;
        long start = SystemClock.uptimeMillis();
        Platform.init_game_ad();
        // runOneTask runs the next queued task even when it is delayed and moves the clock up to
        // it, so twenty steps cover the paused retries. The checks then expect four SDKInit log
        // entries and at least 15000 ms elapsed.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(4, ShadowLog.getLogsForTag("SDKInit").size());
        assertTrue(SystemClock.uptimeMillis() - start >= 15000);
    }

    @Test
    public void realNameStatusDecidesWhetherPlayGoesOn() {
        // Indexed by status - 1. Status 1 keeps playing, and each status from 2 to 5 finishes the
        // game; for example, status 3 expects toasts[2] and a finishing game.
        String[] toasts = {"实名制成功", "实名制失败", "实名状态未知", "apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持"};
        for (int status = 1; status <= 5; status++) {
            VivoUnionSDK.realNameStatus = status;
            AppActivity game = Robolectric.setupActivity(AppActivity.class);
            idle();
            assertEquals(toasts[status - 1], ShadowToast.getTextOfLatestToast());
            assertEquals(status >= 2, game.isFinishing());
        }
    }

    @Test
    public void logoutOrCancelledLoginAsksToLogInAgain() {
        for (int i = 0; i < 2; i++) {
            AppActivity game = Robolectric.setupActivity(AppActivity.class);
            idle();
            if (i == 0) {
                VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
            } else {
                VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Both a logout and a cancelled login must raise a dialog that cannot be cancelled
            // away.
            assertFalse(shadowOf(dialog).isCancelable());
            // The status is set to 1 before the click, so the sign-in started by the positive
            // button passes. It goes back to 0 afterwards, so the next round's first sign-in sees
            // the default.
            VivoUnionSDK.realNameStatus = 1;
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals("实名制成功", ShadowToast.getTextOfLatestToast());
            assertFalse(game.isFinishing());
            VivoUnionSDK.realNameStatus = 0;
        }
    }

    @Test
    public void backAsksToExitAndOnlyConfirmFinishes() {
        AppActivity game = Robolectric.setupActivity(AppActivity.class);
        idle();
        // Back opens the exit dialog. Its negative button cancels and leaves the game open, and
        // only the positive button's confirm finishes it.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }
}
