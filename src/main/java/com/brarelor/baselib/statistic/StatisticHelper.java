/*
 * Static helpers that log an analytics event under a debug tag and then send it through
 * MobclickAgent with the application context. Both return without sending when that context is
 * missing or a required string is empty.
 */
package com.brarelor.baselib.statistic;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.log.WeatherDebugLog;

import app.base.AppContext;

public class StatisticHelper {
    /**
     * ev 事件
     * key事件的key
     * value事件的值
     */
    public static void onEventWithValue(String ev, String key, String value) {
        if (AppContext.getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(ev) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        // Only the key is logged, not the event name or its value.
        WeatherDebugLog.logWithTag("Statistic", "event:" + key);
        // The event carries a single attribute that maps the key to its value.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(AppContext.getContext(), ev, map);
    }

    public static void onEvent(String ev) {
        if (AppContext.getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(ev)) {
            return;
        }
        WeatherDebugLog.logWithTag("Statistic", "event:" + ev);
        MobclickAgent.onEvent(AppContext.getContext(), ev);
    }
}
