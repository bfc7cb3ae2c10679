/*
 * Writes debug messages under one fixed tag, dropping null or empty text, and only while
 * AdRepository reports debug mode.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

import app.ad.AdRepository;

public class AppLogger {

    public final static String TAG = "a";

    public static void log(String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        if (AdRepository.getInstance().isDebug()) {
            Log.d(TAG, log);
        }
    }
}
