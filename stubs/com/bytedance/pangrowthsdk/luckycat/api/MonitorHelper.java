package com.bytedance.pangrowthsdk.luckycat.api;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: monitor events are accepted and logged; nothing is sent.
 */
public class MonitorHelper {

    public static final MonitorHelper instance = new MonitorHelper();

    public void monitorEvent(String event, Map<String, String> dimensions, Map<String, Double> metrics) {
        Log.d("MonitorHelper", event + " " + dimensions + " " + metrics);
    }
}
