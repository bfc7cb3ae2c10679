package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.startup.TaskContext;

/**
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry here
 * serves: calls are accepted and logged; init starts the app's AppLog engine (app.startup), whose
 * device registration goes to the server the engine names.
 */
public class AppLog {

    private static final String TAG = "AppLog";

    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.d(TAG, "init " + initConfig.appId + " channel " + initConfig.channel);
        TaskContext.start(context, initConfig.appId);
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
