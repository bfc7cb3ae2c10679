package com.bytedance.common.utility;

import android.util.Log;

/**
 * Stand-in for the ByteDance SDKs' shared logger (not served by any registry here): writes to the
 * Android log.
 */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
