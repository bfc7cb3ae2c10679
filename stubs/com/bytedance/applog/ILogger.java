package com.bytedance.applog;

/**
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry here
 * serves: where its log messages go.
 */
public interface ILogger {
    void log(String message, Throwable throwable);
}
