package com.bytedance.pangrowthsdk.luckycat.api;

import android.app.Activity;
import android.util.Log;

import com.bytedance.pangrowthsdk.luckycat.api.basic.login.IRedLoginCallback;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: events are accepted and logged (nothing is sent); there is no sign-in service behind it,
 * so a login fails.
 */
public class RedPackageSDK {

    public static void onEventV3(String event, JSONObject params) {
        Log.d("RedPackageSDK", event + " " + params);
    }

    public static void login(Activity activity, HashMap<String, Object> extra, IRedLoginCallback callback) {
        callback.onFailed();
    }
}
