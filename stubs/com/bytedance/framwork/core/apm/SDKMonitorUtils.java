package com.bytedance.framwork.core.apm;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the ByteDance APM SDK's monitor (not served by any registry here): monitor events
 * are accepted and logged; nothing is sent.
 */
public class SDKMonitorUtils {

    private final String appId;

    private SDKMonitorUtils(String appId) {
        this.appId = appId;
    }

    public static SDKMonitorUtils getInstance(String appId) {
        return new SDKMonitorUtils(appId);
    }

    public void monitorEvent(String event, Map<String, String> dimensions, Map<String, Double> metrics) {
        Log.d("SDKMonitorUtils", appId + " " + event + " " + dimensions + " " + metrics);
    }
}
