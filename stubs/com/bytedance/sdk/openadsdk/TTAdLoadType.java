package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance (Pangle) ad SDK, which no registry here serves: how an ad is loaded.
 */
public enum TTAdLoadType {
    LOAD
}
