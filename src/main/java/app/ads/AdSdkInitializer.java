/*
 * Starts the app's ad and analytics SDKs. init configures the BDAdConfig SDK, then starts TTAdSdk
 * asynchronously, then calls an empty reserved hook. AppLog and DPSdk start only from the TTAdSdk
 * success callback, so analytics never starts if that init fails. App ids and the debug flag come
 * from the AdRepository singleton.
 */
package app.ads;

import android.content.Context;

import app.ad.AdRepository;
import app.ads2.Initializer;
import app.log.WeatherDebugLog;
import app.util.DeviceInfo;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitializer implements Initializer {

    @Override
    public void init(Context context) {
        initBaiduAds(context);
        initTouTiaoAds(context);
        initReserved(context);
    }

    /**
     * Returns without doing anything on a null context; the three permission flags are set only
     * after config.init() has run.
     */
    public static void initBaiduAds(Context context) {
        if (context == null) return;
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppsid(AdRepository.getInstance().getBaiduAppId())
                .setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(3).build())
                .build(context);
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    public static void initTouTiaoAds(Context context) {
        if (context == null) return;
        WeatherDebugLog.logDebugTag("TTAdsdk","initTT");
        // The callback captures context, which is later handed to initAnalytics; this method
        // returns before the init result arrives.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdRepository.getInstance().getTouTiaoAppId())
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(AdRepository.getInstance().isDebug())
                .titleBarTheme(1) //落地页主题
                .directDownloadNetworkType(1) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //部分媒体需要支持多进程，则需要主动调用接口声明支持
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                WeatherDebugLog.logDebugTag("TTAdsdk","init success");
                // ********* 初始化统计 *********
                initAnalytics(context);
            }

            @Override
            public void fail(int code, String msg) {
                // Failure is only logged, with no retry, so AppLog and DPSdk stay uninitialised
                // for this run.
                WeatherDebugLog.logDebugTag("TTAdsdk","init fail message : " + msg+",code " + code);
            }
        });
    }

    public static void initReserved(Context context) {
    }

    public static void initAnalytics(Context context) {
        initAppLogAndDp(context);
    }

    /**
     * Order matters: AppLog.init runs first because DPSdk is built with needInitAppLog(false) and
     * so does not start AppLog itself. Unlike the two ad inits, there is no null check on context
     * here.
     */
    public static void initAppLogAndDp(Context context) {
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", DeviceInfo.getChannel(context));
        config.setUriConfig(0);
        AppLog.setEncryptAndCompress(false);
        config.setLogger((s, throwable) -> logAppLogError(s, throwable));
        config.setAbEnable(true);
        config.setAutoStart(true);
        config.setEnablePlay(true);
        AppLog.init(context, config);
        DPSdk.init(context, "SDK_Setting_5231415.json", new DPSdkConfig.Builder()
                .debug(AdRepository.getInstance().isDebug())
                .needInitAppLog(false)
                .initListener(new DPSdkConfig.InitListener() {
                    @Override
                    public void onInitComplete(boolean success) {
                        WeatherDebugLog.logDebugTag("TTVideoAdsdk","onInitComplete init success");
                    }
                }).build());
    }

    /**
     * Only the message reaches the debug log; the throwable passed by AppLog's logger is ignored.
     */
    public static void logAppLogError(String s, Throwable throwable) {
        WeatherDebugLog.logDebugTag("ttAppLog",s);
    }
}
