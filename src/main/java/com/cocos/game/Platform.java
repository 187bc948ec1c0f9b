/*
 * Static entry points that start the vivo game SDK, the vivo ad SDK and Umeng analytics, and
 * handle vivo account login, real-name checks and exit. The splash activity calls init_game_core,
 * init_game_ad and init_um in that order. onInit re-initialises the game SDK, registers the
 * account listener and starts login on the given activity. onExit hands exit to the SDK's
 * confirmation flow. The init methods take the application context from Mapplication.getInstance,
 * so they rely on Mapplication.onCreate having run. Declining login or failing the real-name check
 * ends the game.
 */
package com.cocos.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xr.qcwmn.vivo.R;

public class Platform {
    private static  Platform instance;
    /**
     * Counts failed ad-SDK init attempts. It is static and never reset, so at most three retries
     * happen per process.
     */
    private static int adInitRetries;

    public static void init_game_core(){
        VivoConfigInfo config = new VivoConfigInfo();
        // Marks privacy consent as passed in the config handed to initSdk.
        config.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.GAME_ID, false,config);
    }

    public  static  void init_game_ad(){
        // Init reports back later through the callback. On failure it schedules another call to
        // this same method.
        VivoAdManager.getInstance().init(Mapplication.getInstance(),Mapplication.APP_ID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit","suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit","failed: " + vivoAdError.toString());
                // A failed init retries up to three times, each after a five-second pause.
                if (adInitRetries++ < 3)
                    new Handler(Looper.getMainLooper()).postDelayed(Platform::init_game_ad, 5000);
            }
        });
        VOpenLog.setEnableLog(true);
    }
    public static void init_um(){
        UMConfigure.preInit(Mapplication.getInstance(),Mapplication.UM_ID,"vivo");
        // preInit and the consent result are both submitted before init, in that order.
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(),Mapplication.UM_ID,"vivo", UMConfigure.DEVICE_TYPE_PHONE,"");
        // AUTO page mode lets Umeng record page views itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    public static void  onInit(Activity activity){
        // The union SDK is initialised again before the account listener is registered and login
        // starts.
        Platform.getInstance().init_vivo(activity);
        Platform.getInstance().setLoginListener(activity);
    }
    public  static void onExit(Activity activity){
        Platform.getInstance().close_yindao(activity);
    }

    public static void moreGame(Activity activity){
    }
    public static Platform getInstance(){
        if(instance==null)
            instance = new Platform();
        return instance;
    }
    private void init_vivo(Activity activity){
        // Initialises without the privacy config that init_game_core passes.
        VivoUnionSDK.initSdk(Mapplication.getInstance(),Mapplication.GAME_ID, false);
    }
    private void setLoginListener(Activity mainActivity){
        // The listener is registered before login, so the login result reaches it.
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                // Every successful login triggers the real-name check.
                fillRealName(mainActivity);
                Log.d("test", "onVivoAccountLogin: " + userName + openId + authToken);
            }

            @Override
            public void onVivoAccountLogout(int requestCode) {
                Log.d("test", "onVivoAccountLogout: " + requestCode);
                // Logout and login cancel both bring back the login prompt. The dialog cannot be
                // cancelled, so the player must choose login or exit.
                showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }
        });
        VivoUnionSDK.login(mainActivity);
    }
    private void showLoginTips(Activity mainActivity){
        new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VivoUnionSDK.login(mainActivity);
                    }
                })

                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mainActivity.finish();
                        // Declining finishes the activity, then ends the process.
                        System.exit(0);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    public  void fillRealName(Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {

                // Status 0 and 1 only show a toast. Statuses 2 to 5 show a toast and finish the
                // activity. Any other value does nothing.
                switch (status) {
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                }
            }
        });
    }
    public void close_yindao(Activity acti){
        // The SDK shows its exit confirmation. Only on confirm is the activity finished; cancel
        // leaves the game running.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                acti.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }
}
