package com.bytedance.pangrowthsdk.luckycat.api.basic.login;

import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: the answer of a login.
 */
public interface IRedLoginCallback {

    void onSuccess(PangrowthAccount account);

    void onFailed();
}
