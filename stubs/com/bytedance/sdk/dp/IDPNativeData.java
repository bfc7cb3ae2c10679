package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: one
 * item of a feed, as the news listener's like and favourite callbacks get it.
 */
public interface IDPNativeData {
}
