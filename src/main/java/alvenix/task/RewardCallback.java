/*
 * Receives the reward result on the main looper. If the activity is still usable, it shows a
 * RewardDialog and logs a success-show event tagged with the entry path.
 */
package alvenix.task;

import android.app.Activity;

import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class RewardCallback implements RewardListener {

    /**
     * Weak, so a pending request does not keep the activity alive.
     */
    public final WeakReference<Activity> activityRef;

    public final boolean fromLogin;

    public RewardCallback(WeakReference<Activity> activityRef, boolean fromLogin) {
        this.activityRef = activityRef;
        this.fromLogin = fromLogin;
    }

    @Override
    public void onReward(RewardModel model) {
        try {
            Activity activity = activityRef.get();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            new RewardDialog(activity).showReward(model);
            // 上报结果埋点
            JSONObject json = new JSONObject();
            // fromLogin true, which comes from LoginCallback, is tagged "app"; a direct tap while
            // logged in is tagged "coin". is_success is 1 only when rewardNo is 0.
            json.put("path", fromLogin ? "app" : "coin");
            json.put("is_success", model.getRewardNo() == 0 ? 1 : 0);
            RedPackageSDK.onEventV3("new_user_task_success_show", json);
        } catch (Throwable t) {
            // Rethrows checked exceptions, such as JSONException from put, unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onFailed() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
