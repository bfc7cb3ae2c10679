/*
 * Supplies the luckycat SDK with common logging parameters and forwards monitor events. The
 * app-log and URL hooks add fixed version keys to the JSON object or map they receive. The app-log
 * hook also adds the configured app id and a login flag read from LuckyCatToBConfigManager.
 * onMonitorEvent tags the dimension map with a version, logs the event and sends it on to
 * SDKMonitorUtils.
 */
package alvenix.task;

import android.util.Log;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;
import com.bytedance.pangrowthsdk.luckycat.api.basic.log.ILogService;
import com.bytedance.pangrowthsdk.luckycat.impl.RedPackageManager;
import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogServiceImpl implements ILogService {
    public static final Companion Companion = new Companion(null);

    @Override // com.bytedance.pangrowthsdk.luckycat.api.basic.log.ILogService
    public void addApplogCommonParams(JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(jSONObject, "params");
        // A JSONException is printed and swallowed. Keys put before the failing one stay in
        // params, and the keys after it are skipped.
        try {
            jSONObject.put("pangrowth_alvenix_version", "1.0.1.0");
            jSONObject.put("pangrowth_alvenix_version_code", String.valueOf(1021));
            jSONObject.put("pangrowth_alvenix_version_name", "1.0.2.1");
            jSONObject.put("app_id", RedPackageManager.getRedConfig().getmAppId());
            LuckyCatToBConfigManager instance = LuckyCatToBConfigManager.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "LuckyCatToBConfigManager.getInstance()");
            // Stored as the integer 1 or 0 rather than as a boolean.
            jSONObject.put("is_loggedin", instance.isLogin() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.bytedance.pangrowthsdk.luckycat.api.basic.log.ILogService
    public void addUrlCommonParams(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "params");
        map.put("pangrowth_alvenix_version_code", String.valueOf(1021));
        map.put("pangrowth_alvenix_version_name", "1.0.2.1");
    }

    @Override // com.bytedance.pangrowthsdk.luckycat.api.basic.log.ILogService
    public void onMonitorEvent(String str, Map<String, String> map, Map<String, Double> map2) {
        // A null dimension map is replaced so the version can still be added. A map passed in by
        // the caller is changed in place.
        if (map == null) {
            map = new HashMap<>();
        }
        // Under the key "pangrowth_alvenix_version" this stores the version code 1021, not the
        // version string used in addApplogCommonParams.
        map.put("pangrowth_alvenix_version", String.valueOf(1021));
        Log.d("RedLogImpl", "event = " + str + " dimension = " + map + " metric = " + map2);
        SDKMonitorUtils.getInstance("YOUR_MONITOR_APP_ID").monitorEvent(str, map, map2);
    }

    /**
     * Holds no state. The constructor taking a DefaultConstructorMarker only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
