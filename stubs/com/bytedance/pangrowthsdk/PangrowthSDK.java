package com.bytedance.pangrowthsdk;

import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;
import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: the account the host app signed in with, which makes the user logged in.
 */
public class PangrowthSDK {

    public static void updateAccount(PangrowthAccount account) {
        LuckyCatToBConfigManager.getInstance().setAccount(account);
    }
}
