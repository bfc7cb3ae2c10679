package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for Baidu's conversion-tracking SDK (BaiduAction; not served by any registry here).
 * Settings and actions are accepted and logged; nothing is sent.
 */
public class BaiduAction {

    private static boolean printLog;

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    public static void enableClip(boolean enable) {
    }

    public static void init(Context context, long userActionSetId, String secretKey) {
        log("init " + userActionSetId);
    }

    public static void setActivateInterval(Context context, int days) {
        log("activate interval " + days);
    }

    public static void logAction(String action, JSONObject props) {
        log("action " + action + " " + props);
    }

    private static void log(String message) {
        if (printLog) {
            Log.d("BaiduAction", message);
        }
    }
}
