package diagnostics;

import android.util.Log;

/**
 * Logs a failure that the plugin code caught; the catch blocks hand nothing in, so the log names
 * the method that caught it.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void logError() {
        Log.w(TAG, "caught in " + new Throwable().getStackTrace()[1]);
    }
}
