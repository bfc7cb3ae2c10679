package com.bytedance.ttnet;

/**
 * Stand-in for the TTNet network library's constants (not served by any registry here): the host
 * suffix of the SDK's own servers, the one the app's reward-task URLs name.
 */
public class AppConsts {

    public static String getHostSuffix() {
        return ".snssdk.com";
    }
}
