package com.bytedance.applog;

/**
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry here
 * serves: an observer of the device's OAID, named by the app's AppLog facade; the stand-in reads no
 * OAID.
 */
public interface IOaidObserver {
}
