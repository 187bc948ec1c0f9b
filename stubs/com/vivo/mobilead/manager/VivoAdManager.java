// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Init answers later on the main looper as the SDK does: success, or failure while {@code fail} is set. */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public static boolean fail;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.failed(new VivoAdError());
            } else {
                callback.suceess();
            }
        });
    }
}
