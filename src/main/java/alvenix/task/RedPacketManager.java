/*
 * Drives a one-time new-user red packet popup and the reward flow behind it, keeping all state in
 * static fields of a singleton. init and startAutoShow store the activity weakly and call
 * tryShowPopup, which checks the persisted shown flag and the isRequesting guard before handing a
 * PopupRequestCallback to PopupExecutor. The answer comes back to showPopup, which either marks
 * the task done or shows a RedPopupDialog with this manager as its listener. Tapping OK requests
 * the reward at once when the user is logged in; otherwise it logs in first and LoginCallback then
 * requests it. Each branch reports to the host callback and the monitor.
 */
package alvenix.task;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.common.utility.Logger;
import com.bytedance.pangrowthsdk.PangrowthConfig;
import com.bytedance.pangrowthsdk.PangrowthManager;
import com.bytedance.pangrowthsdk.config.RedConfig;
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public final class RedPacketManager implements RedPopupDialog.PopupDialogListener {

    /**
     * Singleton that also serves as the PopupDialogListener passed to RedPopupDialog.bind.
     */
    public static final RedPacketManager instance = new RedPacketManager();

    public static String TAG = "RedManager";

    /**
     * Host callback for shows, not-show reasons, clicks and dismissals; it may be null, so every
     * use copies it to a local and checks it first.
     */
    public static RedConfig.IRedDialogCallback dialogCallback;

    /**
     * In-memory copy of the persisted should_try_show_red flag. It starts true, is reloaded only
     * by startAutoShow and is cleared by markRedPacketShown, so init after a restart does not see
     * a stored false.
     */
    public static boolean shouldTryShow = true;

    /**
     * Guards against concurrent popup requests; showPopup, which every answer of the request
     * reaches, resets it.
     */
    public static boolean isRequesting = false;

    /**
     * Weak, so the static manager does not keep an activity alive. It is null until init or
     * startAutoShow runs, and each reader checks both the reference and its referent.
     */
    public static WeakReference<Activity> activityRef;

    /**
     * 初始化，进行弹框请求
     */
    public void init(Activity activity, RedConfig.IRedDialogCallback callback) {
        // Set before the request starts, so tryShowPopup and the later showPopup can report to it.
        dialogCallback = callback;
        activityRef = new WeakReference<>(activity);

        // Unlike startAutoShow, init neither reloads the persisted flag nor checks the auto-show
        // config.
        tryShowPopup();
    }

    /**
     * 弹出弹框，并请求完成任务
     */
    public void receiveRewardAndShow(Context context) {
        // 弹框需要activity context
        if (context instanceof Activity) {
            // false marks the direct path, which RewardCallback tags "coin"; the path through
            // login passes true and is tagged "app".
            showRewardDialog((Activity) context, false);
        } else {
            Log.e(TAG, "receiveRedPacketAndShowDialog not activity context?");
        }
    }

    /**
     * 暴露给业务方的自动弹框接口
     */
    public void startAutoShow(Context context) {
        // Reads the same preferences file that markRedPacketShown writes. A null preferences
        // object or an absent key both mean the popup should be tried.
        SharedPreferences sp = LuckyCatToBConfigManager.getInstance().getAppContext().getSharedPreferences("pangrowth_reward", Context.MODE_PRIVATE);
        shouldTryShow = sp != null ? sp.getBoolean("should_try_show_red", true) : true;

        // Auto-show defaults to on, and any missing config level keeps that default; only an
        // explicit false from the red packet config stops it.
        boolean autoShowConfig = true;
        PangrowthConfig pangrowthConfig = PangrowthManager.getInstance().getPangrowthConfig();
        if (pangrowthConfig != null) {
            RedConfig redConfig = pangrowthConfig.getRedConfig();
            if (redConfig != null) {
                RedConfig.IRedPacketConfig redPacketConfig = redConfig.getRedPacketConfig();
                if (redPacketConfig != null) {
                    autoShowConfig = redPacketConfig.autoShowRedPacket();
                }
            }
        }
        if (!autoShowConfig) {
            // 自动弹框未打开，无需初始化
            return;
        }
        if (!(context instanceof Activity)) {
            Logger.e(TAG, "如果您希望自动弹出新人红包，初始化时传入的context必须为activity context");
            return;
        }

        // Replaces any stored activity. dialogCallback keeps whatever init set, or stays null if
        // init never ran.
        activityRef = new WeakReference<>((Activity) context);

        tryShowPopup();
    }

    public void tryShowPopup() {
        // A packet already shown or done is reported to the host as SHOWN_BEFORE, and no request
        // is made.
        if (!shouldTryShow) {
            RedConfig.IRedDialogCallback callback = dialogCallback;
            if (callback != null) {
                callback.notShow(RedConfig.IRedDialogCallback.Reason.SHOWN_BEFORE);
            }
            Logger.d(TAG, "red packet shown before, not show this time");
            return;
        }
        if (isRequesting) {
            // 禁止并发，已经在请求中了直接退出
            return;
        }
        // Set before the hand-off and cleared only in showPopup, which PopupRequestCallback calls
        // on both success and failure.
        isRequesting = true;
        PopupExecutor.instance.execute(new PopupRequestCallback());
    }

    public void markRedPacketShown() {
        // Clears the in-memory flag at once and persists false with apply, which writes
        // asynchronously. Later tryShowPopup calls in this process skip the popup, and so does
        // startAutoShow after a restart.
        shouldTryShow = false;
        SharedPreferences sp = LuckyCatToBConfigManager.getInstance().getAppContext().getSharedPreferences("pangrowth_reward", Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                editor.putBoolean("should_try_show_red", false);
                editor.apply();
            }
        }
    }

    public void showPopup(PopupModel model) {
        try {
            // Cleared first, so a new request may start whichever branch follows, even if that
            // branch throws.
            isRequesting = false;
            // pop false means the task is already done, so the flag is persisted to stop further
            // requests, and DONE_BEFORE goes to the host and the monitor.
            if (!model.getPop()) {
                markRedPacketShown();
                RedConfig.IRedDialogCallback callback = dialogCallback;
                if (callback != null) {
                    callback.notShow(RedConfig.IRedDialogCallback.Reason.DONE_BEFORE);
                }
                RedPacketMonitor.instance.reportNotShow(RedConfig.IRedDialogCallback.Reason.DONE_BEFORE);
                return;
            }
            // A missing or collected activity returns without any not-show report; the NO_ACTIVITY
            // report below covers only a destroyed or finishing activity.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            Activity activity = activityRef != null ? activityRef.get() : null;
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                RedPopupDialog dialog = new RedPopupDialog(activity);
                // Passes the amount multiplied by 100, so the default 8 becomes 800.
                dialog.bind(model.getAmount() * 100, instance);
                dialog.show();
                // Marked as shown right after show, so later tryShowPopup calls skip it even if
                // the user never taps the dialog.
                instance.markRedPacketShown();
                RedConfig.IRedDialogCallback callback = dialogCallback;
                if (callback != null) {
                    callback.onShow();
                }

                // 上报展示埋点
                JSONObject json = new JSONObject();
                // json.put declares JSONException; the catch below rethrows it unchecked through
                // sneakyThrow.
                json.put("path", "app");
                RedPackageSDK.onEventV3("new_user_task_show", json);

                // Same config lookup as in startAutoShow; the result goes out as the show event's
                // auto flag.
                boolean autoShow = true;
                PangrowthConfig pangrowthConfig = PangrowthManager.getInstance().getPangrowthConfig();
                if (pangrowthConfig != null) {
                    RedConfig redConfig = pangrowthConfig.getRedConfig();
                    if (redConfig != null) {
                        RedConfig.IRedPacketConfig redPacketConfig = redConfig.getRedPacketConfig();
                        if (redPacketConfig != null) {
                            autoShow = redPacketConfig.autoShowRedPacket();
                        }
                    }
                }
                RedPacketMonitor.instance.reportShow(autoShow);
                return;
            }
            // Reached only when the activity exists but is destroyed or finishing.
            RedConfig.IRedDialogCallback callback = dialogCallback;
            if (callback != null) {
                callback.notShow(RedConfig.IRedDialogCallback.Reason.NO_ACTIVITY);
            }
            RedPacketMonitor.instance.reportNotShow(RedConfig.IRedDialogCallback.Reason.NO_ACTIVITY);
        } catch (Throwable t) {
            // Rethrows the original throwable without wrapping it. sneakyThrow never returns; the
            // throw keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onOkClick() {
        try {
            RedConfig.IRedDialogCallback callback = dialogCallback;
            if (callback != null) {
                callback.onOkClick();
            }
            // 上报点击埋点
            JSONObject json = new JSONObject();
            json.put("path", "app");
            RedPackageSDK.onEventV3("new_user_task_click", json);

            // When logged in, the reward is requested now with fromLogin false through
            // receiveRewardAndShow. Otherwise the user logs in first and LoginCallback requests it
            // with fromLogin true.
            if (LuckyCatToBConfigManager.getInstance().isLogin()) {
                WeakReference<Activity> ref = activityRef;
                if (ref != null) {
                    Activity activity = ref.get();
                    if (activity != null) {
                        instance.receiveRewardAndShow(activity);
                    }
                }
            } else {
                WeakReference<Activity> ref = activityRef;
                if (ref != null) {
                    Activity activity = ref.get();
                    if (activity != null) {
                        RedPackageSDK.login(activity, new HashMap<>(), new LoginCallback());
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDismiss() {
        RedConfig.IRedDialogCallback callback = dialogCallback;
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public void onCloseClick() {
        RedConfig.IRedDialogCallback callback = dialogCallback;
        if (callback != null) {
            callback.onCloseClick();
        }
    }

    /**
     * Wraps the activity in a new weak reference for RewardCallback and hands it to
     * RedPacketExecutor. That executor submits the request to TaskExecutor and posts the result
     * back on the main looper.
     */
    public void showRewardDialog(Activity activity, boolean fromLogin) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        RedPacketExecutor.instance.execute(new RewardCallback(activityRef, fromLogin));
    }

    /**
     * The cast to T is erased at run time, so a checked throwable escapes as if it were unchecked.
     * The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
