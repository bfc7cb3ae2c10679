package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: the
 * short-video feed's page state; the stand-in's feed reports none.
 */
public enum DPPageState {
}
