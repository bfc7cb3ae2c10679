package com.bytedance.pangrowthsdk.luckycat.impl;

import com.bytedance.pangrowthsdk.PangrowthManager;
import com.bytedance.pangrowthsdk.config.RedConfig;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: the red-packet settings in force.
 */
public class RedPackageManager {

    public static RedConfig getRedConfig() {
        return PangrowthManager.getInstance().getPangrowthConfig().getRedConfig();
    }
}
