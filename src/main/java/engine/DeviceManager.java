package engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The device as the AppLog server knows it: a random client id made once, the ids the
 * registration gave, and the header that names the device in each request; all kept in the
 * app's preferences.
 */
public class DeviceManager {
    public final JSONObject savedConfig;
    private final SharedPreferences prefs;
    private final String appId;

    public DeviceManager(Context context, String appId) {
        this.appId = appId;
        prefs = context.getSharedPreferences("applog_device_" + appId, Context.MODE_PRIVATE);
        JSONObject saved;
        try {
            saved = new JSONObject(prefs.getString("config", "{}"));
        } catch (JSONException e) {
            saved = new JSONObject();
        }
        savedConfig = saved;
        if (!savedConfig.has("clientudid")) {
            put("clientudid", UUID.randomUUID().toString());
        }
    }

    public String getAppId() {
        return appId;
    }

    /** 0 before the first registration, 1 once the server gave the device its ids. */
    public int getRegisterState() {
        return TextUtils.isEmpty(savedConfig.optString("device_id")) ? 0 : 1;
    }

    public JSONObject getHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("aid", appId);
            header.put("clientudid", savedConfig.optString("clientudid"));
            header.put("os", "Android");
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("device_brand", Build.BRAND);
            header.put("device_model", Build.MODEL);
            for (String id : new String[]{"device_id", "install_id"}) {
                if (savedConfig.has(id)) {
                    header.put(id, savedConfig.optString(id));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return header;
    }

    /** The device fingerprint may go with the registration whenever the SDK's setting asks for it. */
    public boolean isAntiCheatingAllowed() {
        return true;
    }

    public String getSsid() {
        return savedConfig.optString("ssid", "");
    }

    /** Keeps the ids of a registration's reply; a reply without a device or install id keeps none. */
    public synchronized boolean saveRegisterResult(JSONObject result, String deviceId, String installId, String ssid,
            String bdDid, String cd) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(installId)) {
            return false;
        }
        put("device_id", deviceId);
        put("install_id", installId);
        put("ssid", ssid);
        put("bd_did", bdDid);
        put("cd", cd);
        put("register_time", System.currentTimeMillis());
        return true;
    }

    public synchronized void setAbConfig(JSONObject abConfig) {
        put("ab_config", abConfig);
    }

    private synchronized void put(String key, Object value) {
        try {
            savedConfig.put(key, value);
        } catch (JSONException e) {
            return;
        }
        prefs.edit().putString("config", savedConfig.toString()).apply();
    }
}
