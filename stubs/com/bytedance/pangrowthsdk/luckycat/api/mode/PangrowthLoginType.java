package com.bytedance.pangrowthsdk.luckycat.api.mode;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: the way a login is made; the stand-in offers none.
 */
public enum PangrowthLoginType {
}
