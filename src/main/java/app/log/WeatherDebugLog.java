package app.log;

/**
 * 天气模块调试日志入口，目前不输出任何内容。
 */
public class WeatherDebugLog {

    private static final String TAG = "WeatherDebugLog";

    /**
     * logDebug, logInfo and log all route through logDebugTag, whose body is empty, so nothing is
     * written.
     */
    public static void logDebug(String msg) {
        logDebugTag(TAG, msg);
    }

    public static void logInfo(String msg) {
        logDebugTag(TAG, msg);
    }

    public static void log(String msg) {
        logDebugTag(TAG, msg);
    }

    public static void logDebugTag(String tag, String msg) {
    }

    public static void logWithTag(String tag, String msg) {
    }
}
