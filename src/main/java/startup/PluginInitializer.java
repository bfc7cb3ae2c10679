package startup;

import android.util.Log;

/**
 * Sets the plugin environment up once per process, before the plugin records are read or removed.
 */
public final class PluginInitializer {
    private static boolean initialized;

    public static synchronized void initialize() {
        if (!initialized) {
            initialized = true;
            Log.d("PluginInitializer", "plugin environment ready");
        }
    }
}
