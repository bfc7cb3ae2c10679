package com.bytedance.pangrowthsdk.luckycat.api.basic.log;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: the host app's side of its event logging: common parameters and monitor events.
 */
public interface ILogService {

    void addApplogCommonParams(JSONObject params);

    void addUrlCommonParams(Map<String, String> params);

    void onMonitorEvent(String event, Map<String, String> dimensions, Map<String, Double> metrics);
}
