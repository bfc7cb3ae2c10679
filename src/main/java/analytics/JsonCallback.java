/*
 * Callback handed a JSONObject; AppLogApi stores one via setJsonCallback and returns it from
 * getJsonCallback.
 */
package analytics;

import org.json.JSONObject;

/**
 * 自定义Callback设置
 */
public interface JsonCallback {
    void onJson(JSONObject jsonObject);
}
