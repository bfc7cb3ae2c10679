package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: the
 * kind of a feed's secondary page; the stand-in opens none.
 */
public enum DPSecondaryPageType {
}
