package com.bytedance.pangrowthsdk.luckycat.api.mode;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: a signed-in account, as the login callback hands it on.
 */
public class PangrowthAccount {
}
