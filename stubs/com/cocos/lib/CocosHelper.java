// Stand-in for the Cocos engine, which is not in this project: no renderer or script engine, only what this project calls.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    /** There is no game thread here: the main looper runs it. */
    public static void runOnGameThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
