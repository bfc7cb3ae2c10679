package util;

import android.content.Context;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import engine.DeviceManager;

/**
 * Adds the screen and the device's earlier registration to the fingerprint.
 */
public final class DeviceInfoExtras {

    public static void append(Context context, JSONObject info, DeviceManager deviceManager) throws JSONException {
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            info.put("screen", metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.densityDpi);
        }
        String deviceId = deviceManager.savedConfig.optString("device_id");
        if (!deviceId.isEmpty()) {
            info.put("did", deviceId);
        }
    }
}
