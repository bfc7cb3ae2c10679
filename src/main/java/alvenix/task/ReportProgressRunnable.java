/*
 * Reports a step value for a task on a background thread and delivers the progress the server
 * returns to an optional ProgressCallback. The request body carries the task key and the value
 * given to the constructor. The reply goes through the same checks as a progress query. A non-zero
 * err_no is handled by ReportProgressFailRunnable and parsed progress by
 * ReportProgressSuccessRunnable; every other outcome becomes onFailed(-100, "response illegal").
 * All results are posted to TaskProgressManager's main-thread handler.
 */
package alvenix.task;

import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

import app.http.header.HostConfig;

import reward.ProgressCallback;
import reward.TaskProgress;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ReportProgressRunnable implements Runnable {
    public final String taskKey;
    /**
     * Sent as step_value without any range check, exactly as passed to
     * TaskProgressManager.reportProgress.
     */
    public final int value;
    /**
     * May be null, since reportProgress does not check it. Each delivery path tests it, so with
     * null the report is still sent but its outcome is not delivered.
     */
    public final ProgressCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            LuckyCatToBConfigManager instance = LuckyCatToBConfigManager.getInstance();
            String url = instance.addCommonParams(HostConfig.url("https://i.snssdk.com/alvenix/open/v1/custom/report_progress"), true);
            Intrinsics.checkNotNullExpressionValue(url, "LuckyCatToBConfigManager…rams(TASK_DONE_URL, true)");
            JSONObject requestBody = new JSONObject();
            requestBody.put("task_key", this.taskKey);
            requestBody.put("step_value", this.value);
            // The reply is the return value, so this run waits on the request. reportProgress
            // therefore submits the runnable to TaskExecutor.
            String response = LuckyCatToBConfigManager.getInstance().executePost(20480, url, requestBody);
            String body = null;
            if (response != null) {
                // A zero-length reply is treated like no reply: "" becomes null, body stays null
                // and the callback gets onFailed(-100, "response illegal").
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
                        ProgressCallback progressCallback = ReportProgressRunnable.this.callback;
                        if (progressCallback != null) {
                            progressCallback.onFailed(-100, "response illegal");
                        }
                    }
                });
                return;
            }
            JSONObject responseJson = new JSONObject(body);
            // An absent err_no reads as 0 and counts as success. A reply like
            // {"err_no":2,"err_tips":"limit"} instead reaches the callback as onFailed(2,
            // "limit").
            if (responseJson.optInt("err_no") != 0) {
                TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new ReportProgressFailRunnable(responseJson, this));
                return;
            }
            JSONObject data = responseJson.optJSONObject("data");
            // If "data" is missing, the report is answered with -100, "response illegal".
            if (data != null) {
                TaskProgressManager taskProgressManager = TaskProgressManager.INSTANCE;
                // Yields null when data lacks step_value or a non-empty reward_steps array, and
                // such a reply fails the same way as a missing data object.
                TaskProgress progress = TaskProgressManager.parseProgressFrom(taskProgressManager, data);
                if (progress != null) {
                    TaskProgressManager.getHandler(taskProgressManager).post(new ReportProgressSuccessRunnable(progress, this));
                } else {
                    TaskProgressManager.getHandler(taskProgressManager).post(new Runnable() {
                        @Override
                        public final void run() {
                            ProgressCallback progressCallback = ReportProgressRunnable.this.callback;
                            if (progressCallback != null) {
                                progressCallback.onFailed(-100, "response illegal");
                            }
                        }
                    });
                }
            } else {
                TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new Runnable() {
                    @Override
                    public final void run() {
                        ProgressCallback progressCallback = ReportProgressRunnable.this.callback;
                        if (progressCallback != null) {
                            progressCallback.onFailed(-100, "response illegal");
                        }
                    }
                });
            }
        } catch (Throwable th) {
            // A malformed body or a parse exception is reported to the callback as -100,
            // "response illegal".
            TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new Runnable() {
                @Override
                public final void run() {
                    ProgressCallback progressCallback = ReportProgressRunnable.this.callback;
                    if (progressCallback != null) {
                        progressCallback.onFailed(-100, "response illegal");
                    }
                }
            });
        }
    }

    public ReportProgressRunnable(String taskKey, int value, ProgressCallback callback) {
        this.taskKey = taskKey;
        this.value = value;
        this.callback = callback;
    }
}
