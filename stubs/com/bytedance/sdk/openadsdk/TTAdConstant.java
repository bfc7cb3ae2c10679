package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance (Pangle) ad SDK, which no registry here serves: the scene a
 * full-screen ad is shown in.
 */
public class TTAdConstant {

    public enum RitScenes {
        HOME_OPEN_BONUS
    }
}
