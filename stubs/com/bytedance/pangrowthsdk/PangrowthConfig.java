package com.bytedance.pangrowthsdk;

import com.bytedance.pangrowthsdk.config.RedConfig;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: its settings; the red-packet part is at its defaults.
 */
public class PangrowthConfig {

    private final RedConfig redConfig = new RedConfig();

    public RedConfig getRedConfig() {
        return redConfig;
    }
}
