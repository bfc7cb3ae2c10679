package network;

import com.apm.applog.AppLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import app.http.header.HostConfig;
import app.startup.TaskContext;
import util.DefaultNetClient;
import util.Logger;

/**
 * The AppLog engine's requests: JSON posted to the AppLog server, whose reply says "success" in
 * its message when it took the request.
 */
public final class NetUtils {

    public static HashMap<String, String> getRequestHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }

    /** The URL as the server setting points it (app.server.url). */
    public static String prepareUrl(String url) {
        return HostConfig.url(url);
    }

    public static boolean checkResponse(JSONObject response) {
        boolean success = "success".equals(response.optString("message"));
        if (!success) {
            Logger.debug("server refused: " + response);
        }
        return success;
    }

    /** Posts the events, if any, for the verification key; true when the server took them. */
    public static boolean sendEventVerify(TaskContext taskContext, JSONArray events, String verifyKey) {
        try {
            JSONObject body = new JSONObject();
            body.put("aid", taskContext.deviceManager.getAppId());
            body.put("verify_key", verifyKey);
            body.put("events", events == null ? new JSONArray() : events);
            String url = prepareUrl(taskContext.getUriConfig().getEventVerifyUri());
            String response = ((DefaultNetClient) AppLog.getNetClient()).post(url, body.toString().getBytes("UTF-8"), getRequestHeaders());
            return checkResponse(new JSONObject(response));
        } catch (Exception e) {
            Logger.log("event verify", e);
            return false;
        }
    }
}
