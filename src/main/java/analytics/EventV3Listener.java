/*
 * Callback receiving an event name and optional JSON params; registered through
 * AppLogApi.addEventV3Listener.
 */
package analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 埋点时回调
 */
public interface EventV3Listener {
    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);
}
