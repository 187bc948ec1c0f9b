package com.cocos.game;

import android.os.Bundle;
import android.view.KeyEvent;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

/**
 * The game activity. The game's script reaches the ads through its static methods, by the
 * engine's reflection bridge, and hears the video's result through callJs_video_end.
 */
public class AppActivity extends CocosActivity {
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        Platform.onInit(this);
        Ad_banner.get_interface().init_ad(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Platform.onExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void show_video() {
        Ad_RewardVideo.get_interface().show_ad(app);
    }

    public static void show_banner() {
        Ad_banner.get_interface().show_ad(app);
    }

    public static void close_banner() {
        Ad_banner.get_interface().close_ad(app);
    }

    public static void show_interst() {
        Ad_interst.get_interface().show_ad(app);
    }

    /**
     * Hands the video's result to the script on the engine's game thread.
     */
    public static void callJs_video_end(boolean result) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("video_end(" + result + ")");
            }
        });
    }
}
