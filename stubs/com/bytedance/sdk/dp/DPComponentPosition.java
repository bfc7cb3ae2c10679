package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves:
 * where a text chain sits in the app.
 */
public enum DPComponentPosition {
    TAB2
}
