// Stand-in for the vivo union (account) SDK, which is not to be had here: no account service, only what this project calls.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Login signs in a local account; answers come later on the main looper, as the SDK's do.
 * {@link #accountCallback} is the registered callback, through which a test plays a logout or a
 * cancelled login; {@link #realNameStatus} is what the real-name check answers, 0 (verified)
 * unless a test's own call set another status.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    public static VivoAccountCallback accountCallback;
    public static int realNameStatus = 0;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.d(TAG, "initSdk " + appId);
    }

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo config) {
        initSdk(context, appId, isDebug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        VivoAccountCallback callback = accountCallback;
        String openId = "local-" + activity.getPackageName();
        Log.d(TAG, "login " + openId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onVivoAccountLogin("player", openId, openId));
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        int status = realNameStatus;
        Log.d(TAG, "real-name status " + status);
        new Handler(Looper.getMainLooper()).post(() -> callback.onRealNameStatus(status));
    }

    /** Asks in a plain dialog whose two buttons answer confirm and cancel. */
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
