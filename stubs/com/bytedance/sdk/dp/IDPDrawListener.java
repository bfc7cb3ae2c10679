package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: the
 * short-video feed's callbacks, all empty.
 */
public abstract class IDPDrawListener extends IDPListener {

    public void onDPPageStateChanged(DPPageState state) {
    }
}
