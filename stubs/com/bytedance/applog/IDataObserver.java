package com.bytedance.applog;

/**
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry here
 * serves: an observer of its device and A/B data, named by the app's AppLog facade; the stand-in
 * has no data to report.
 */
public interface IDataObserver {
}
