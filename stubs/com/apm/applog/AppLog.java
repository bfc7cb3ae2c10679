package com.apm.applog;

import android.util.Log;

import http.NetClient;
import util.DefaultNetClient;

/**
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry here
 * serves: an instance per app id accepts its settings; there is no sensitive-info provider, and
 * the engine's requests go out through the app's plain DefaultNetClient.
 */
public class AppLog {

    /** Gives the device's sensitive ids when the host app sets one; the stand-in has none. */
    public interface SensitiveInfoProvider {
        String getImsi();
    }

    private final String appId;

    private AppLog(String appId) {
        this.appId = appId;
    }

    public static AppLog getInstance(String appId) {
        return new AppLog(appId);
    }

    public static SensitiveInfoProvider getSensitiveInfoProvider() {
        return null;
    }

    public static NetClient getNetClient() {
        return new DefaultNetClient();
    }

    public void setRangersEventVerifyEnable(boolean enable, String verifyKey) {
        Log.d("AppLog", appId + " event verify " + enable);
    }
}
