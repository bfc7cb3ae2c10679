package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry here
 * serves: calls are accepted and logged; nothing is sent.
 */
public class AppLog {

    private static final String TAG = "AppLog";

    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.d(TAG, "init " + initConfig.appId + " channel " + initConfig.channel);
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void onResume(Activity activity) {
        log("resume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        log("pause " + activity.getClass().getSimpleName());
    }

    private static void log(String message) {
        if (config != null && config.logger != null) {
            config.logger.log(message, null);
        } else {
            Log.d(TAG, message);
        }
    }
}
