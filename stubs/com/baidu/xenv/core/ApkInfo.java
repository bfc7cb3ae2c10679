package com.baidu.xenv.core;

/**
 * Stand-in for the Baidu plug-in environment's record of an installed plug-in (ApkInfo; the SDK is
 * not served by any registry here): its package, when it started and how many minutes it may live
 * (0 for ever).
 */
public class ApkInfo {

    public String packageName;
    public long startTime;
    public int duration;
}
