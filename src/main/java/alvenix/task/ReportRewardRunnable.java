/*
 * Reports one unit of progress for a task on a background thread and answers with the status of
 * the single reward step the server returns. It posts the task key with a fixed step_value of 1 to
 * the same endpoint as ReportProgressRunnable. It reads reward_steps from the reply directly
 * instead of building a full TaskProgress. A non-zero err_no goes to ReportRewardFailRunnable and
 * a usable step to ReportRewardSuccessRunnable; all else becomes onFailed(-100, "response
 * illegal"). Each outcome is posted to TaskProgressManager's main-thread handler.
 */
package alvenix.task;

import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

import app.http.header.HostConfig;

import kotlin.collections.CollectionsKt;
import reward.RewardStep;
import reward.StatusCallback;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportRewardRunnable implements Runnable {
    public final String taskKey;
    /**
     * Set from reportRewardWithCallback, which rejects null. The posted helpers read it as
     * parent.callback.
     */
    public final StatusCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            LuckyCatToBConfigManager instance = LuckyCatToBConfigManager.getInstance();
            String url = instance.addCommonParams(HostConfig.url("https://i.snssdk.com/alvenix/open/v1/custom/report_progress"), true);
            Intrinsics.checkNotNullExpressionValue(url, "LuckyCatToBConfigManager…rams(TASK_DONE_URL, true)");
            JSONObject requestBody = new JSONObject();
            requestBody.put("task_key", this.taskKey);
            requestBody.put("step_value", 1);
            String response = LuckyCatToBConfigManager.getInstance().executePost(20480, url, requestBody);
            String body = null;
            if (response != null) {
                // An empty reply is handled like a missing one: "" becomes null and leads straight
                // to onFailed(-100, "response illegal").
                if (response.length() <= 0) {
                    response = null;
                }
                if (response != null) {
                    body = response;
                }
            }
            if (body == null) {
                TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new Runnable() {
                    @Override
                    public final void run() {
                        StatusCallback statusCallback = ReportRewardRunnable.this.callback;
                        if (statusCallback != null) {
                            statusCallback.onFailed(-100, "response illegal");
                        }
                    }
                });
                return;
            }
            JSONObject responseJson = new JSONObject(body);
            // A missing err_no reads as 0 and is treated as success. For example,
            // {"err_no":4,"err_tips":"done"} becomes onFailed(4, "done").
            if (responseJson.optInt("err_no") != 0) {
                TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new ReportRewardFailRunnable(responseJson, this));
                return;
            }
            JSONObject data = responseJson.optJSONObject("data");
            if (data != null) {
                JSONArray rewardSteps = data.optJSONArray("reward_steps");
                if (rewardSteps != null) {
                    // only a single reported step is accepted
                    if (rewardSteps.length() != 1) {
                        // For example, an array with two steps, or an empty one, is nulled here
                        // and falls through to the failure post after these checks.
                        rewardSteps = null;
                    }
                    if (rewardSteps != null) {
                        TaskProgressManager taskProgressManager = TaskProgressManager.INSTANCE;
                        // With exactly one element, the sorted result's first entry is that step.
                        // A non-object element makes parseRewards throw JSONException, which the
                        // catch reports.
                        RewardStep step = (RewardStep) CollectionsKt.firstOrNull(TaskProgressManager.parseRewards(taskProgressManager, rewardSteps));
                        if (step != null) {
                            TaskProgressManager.getHandler(taskProgressManager).post(new ReportRewardSuccessRunnable(step, this));
                            return;
                        }
                    }
                }
            }
            // Reached whenever data, reward_steps or a parsed step is missing, because only the
            // success branch returns early.
            TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new Runnable() {
                @Override
                public final void run() {
                    StatusCallback statusCallback = ReportRewardRunnable.this.callback;
                    if (statusCallback != null) {
                        statusCallback.onFailed(-100, "response illegal");
                    }
                }
            });
        } catch (Throwable th) {
            // A malformed body or a parse exception is reported to the callback as -100,
            // "response illegal".
            TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new Runnable() {
                @Override
                public final void run() {
                    StatusCallback statusCallback = ReportRewardRunnable.this.callback;
                    if (statusCallback != null) {
                        statusCallback.onFailed(-100, "response illegal");
                    }
                }
            });
        }
    }

    public ReportRewardRunnable(String taskKey, StatusCallback callback) {
        this.taskKey = taskKey;
        this.callback = callback;
    }
}
