/*
 * Launch activity that starts the vivo game and ad SDKs and Umeng analytics, shows a vivo splash
 * ad, then starts AppActivity and finishes itself. onCreate runs the three Platform init calls
 * before doInit. doInit configures the splash parameters, then loads the ad. fetchSplashAd must
 * come before loadAd, because loadAd builds from the builder field. canJump ties ad dismissal to
 * pause and resume, so the jump to the game waits until the activity is in the foreground.
 * onKeyDown returns true for the back and home keys.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;
import com.xr.qcwmn.vivo.R;

/**
 * 自定义基础的SplashActivity
 */
public class BaseSplashActivity extends Activity {
    private static final String TAG = "SplashActivity";
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder  builder;
    public boolean canJump = false;
    /**
     * Counts onStart calls, which needStatistics compares with 1 or 2.
     */
    private int mStartedCount = 0;
    private Class nextActivity_class = AppActivity.class;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
        doInit();
    }
    protected void doInit(){
        // Builder setup must come first; loadAd calls builder.build() and would fail on a null
        // builder.
        fetchSplashAd(this);
        loadAd(this,mSplashAdListener);
        Log.v("qrj","********开屏广告********");
    }

    @Override
    protected void  onStart(){
        super.onStart();
        mStartedCount++;
    }


    protected void fetchSplashAd(Activity activity){
        builder = new SplashAdParams.Builder(Mapplication.KAIPING_ID);
        // Limits how long the SDK waits to fetch the splash ad.
        builder.setFetchTimeout(3000);
        builder.setAppTitle(getResources().getString(R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setSplashOrientation(1);
    }
    protected void loadAd(Activity activity,SplashAdListener mSplashAdListener){
        vivoSplashAd = new VivoSplashAd(activity, mSplashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }
    /**
     * 监听SplashAd状态
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }
        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
            showTip("广告被点击");
        }

        @Override
        public void onADDismissed()  {
            VOpenLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            // Dismissal only moves on when canJump is already set. Otherwise it sets canJump, so
            // the next onResume makes the jump.
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" +  error.getErrorMsg());
            showTip("没有广告：" + error.getErrorMsg());
            // With no ad, the splash is closed and the game starts at once, regardless of canJump.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }
    };
    /**
     * Example: the ad is dismissed while the app is paused. canJump is false, so it becomes true.
     * On return, onResume sees true and calls next again, which now starts the game.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent();
        intent.setClass(BaseSplashActivity.this,nextActivity_class);
        startActivity(intent);
        // finish removes the splash, so pressing back in the game does not return to it.
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Going to the background blocks the jump until the activity resumes.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //  进入后台再重新进入的时候需注意此处，有可能还没回调广告消失就直接进主页面了
        if (canJump) {
            next();
        }
        // After resuming, a later dismissal goes straight to the game.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;	//返回真的时候不会执行默认操作了
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Returns true while onStart has run fewer than once (preActivityOnCreate true) or fewer than
     * twice (false). After one onStart, it returns false for true and true for false.
     */
    public boolean needStatistics(boolean preActivityOnCreate) {
        if (preActivityOnCreate) {
            return mStartedCount < 1;
        }
        return mStartedCount < 2;
    }
    private void init_ad(){
    }
    protected void showTip(String text){
    }
    protected void startActivity(Class<? extends Activity> pClass) {
        startActivity(new Intent(this, pClass));
    }
}
