/*
 * Handles the result of the SDK login that onOkClick starts for a logged-out user. On success it
 * hands the account to the SDK. Then, if the activity held in RedPacketManager.activityRef is
 * still alive, it asks the manager to request and show the reward with fromLogin true.
 */
package alvenix.task;

import android.app.Activity;

import com.bytedance.pangrowthsdk.PangrowthSDK;
import com.bytedance.pangrowthsdk.luckycat.api.basic.login.IRedLoginCallback;
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;

import java.lang.ref.WeakReference;

public final class LoginCallback implements IRedLoginCallback {

    @Override
    public void onSuccess(PangrowthAccount account) {
        PangrowthSDK.updateAccount(account);
        WeakReference<Activity> activityRef = RedPacketManager.activityRef;
        // activityRef stays null until init or startAutoShow has run, so both the reference and
        // the activity it holds must be checked.
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                RedPacketManager.instance.showRewardDialog(activity, true);
            }
        }
    }

    @Override
    public void onFailed() {
    }
}
