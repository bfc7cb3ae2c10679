/*
 * Login callback for red-packet logins. On success it passes the new account to PangrowthSDK and,
 * while the context is still reachable, calls receiveRewardAndShow on RedPacketManager. Failures
 * are ignored.
 */
package alvenix.task;

import android.content.Context;

import com.bytedance.pangrowthsdk.PangrowthSDK;
import com.bytedance.pangrowthsdk.luckycat.api.basic.login.IRedLoginCallback;
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCallbackWrapper implements IRedLoginCallback {

    /**
     * Weak, so a pending login does not keep the context alive. Once the context is cleared,
     * onSuccess still updates the account but skips the reward.
     */
    public final WeakReference<Context> contextRef;

    public LoginCallbackWrapper(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public void onSuccess(PangrowthAccount account) {
        PangrowthSDK.updateAccount(account);
        Context context = contextRef.get();
        if (context != null) {
            RedPacketManager redPacketManager = RedPacketManager.instance;
            Intrinsics.checkNotNullExpressionValue(context, "it");
            redPacketManager.receiveRewardAndShow(context);
        }
    }

    @Override
    public void onFailed() {

    }
}
