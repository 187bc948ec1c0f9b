/*
 * Application subclass that keeps a static reference to itself, set in onCreate, for code such as
 * Platform that needs an application context. It also holds the game, ad-position and analytics
 * ids that the other classes read.
 */
package com.cocos.game;

import android.app.Application;

public class Mapplication extends Application {
    public static final String GAME_ID = "YOUR_VIVO_GAME_ID";
    public static final String APP_ID = "YOUR_VIVO_AD_APP_ID";
    public static final String BANNER_ID = "YOUR_BANNER_POS_ID";
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_POS_ID";
    public static final String VIDEO_ID = "YOUR_VIDEO_POS_ID";
    public static final String KAIPING_ID = "YOUR_SPLASH_POS_ID";
    public static final String NATIVED_BANNER_ID = "";
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_INTERSTITIAL_POS_ID";
    public static final String NATIVED_ICON = "YOUR_NATIVE_ICON_POS_ID";
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";
    /**
     * Null until onCreate runs, so getInstance returns null if called earlier.
     */
    private static Mapplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance =this;
    }

    public static Mapplication getInstance() {
        return instance;
    }
}
