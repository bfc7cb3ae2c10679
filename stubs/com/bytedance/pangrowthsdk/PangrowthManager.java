package com.bytedance.pangrowthsdk;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: holds its settings, at their defaults.
 */
public class PangrowthManager {

    private static final PangrowthManager INSTANCE = new PangrowthManager();

    private final PangrowthConfig config = new PangrowthConfig();

    public static PangrowthManager getInstance() {
        return INSTANCE;
    }

    public PangrowthConfig getPangrowthConfig() {
        return config;
    }
}
