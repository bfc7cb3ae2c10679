package util;

import android.util.Log;

/**
 * The AppLog engine's log.
 */
public final class Logger {
    public static final String TAG = "AppLogEngine";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(Throwable thrown) {
        Log.w(TAG, "unexpected state", thrown);
    }

    public static void log(String message, Throwable thrown) {
        Log.i(TAG, message, thrown);
    }
}
