/*
 * Runs a task-progress query on a background thread and reports the result as a single step
 * status. It posts the task key to the query endpoint and checks the reply for emptiness, err_no
 * and parsable data. A non-zero err_no goes to QueryProgressCallbackFail, parsed progress goes to
 * QueryProgressCallbackSuccess, and every other outcome becomes onFailed(-100, "response
 * illegal"). Each path posts exactly one outcome to TaskProgressManager's main-thread handler, so
 * the callback never runs on the worker.
 */
package alvenix.task;

import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

import app.http.header.HostConfig;

import reward.StatusCallback;
import reward.TaskProgress;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class QueryProgressCallbackRunnable implements Runnable {
    public final String taskKey;
    /**
     * Read back by the posted helpers as parent.callback. It is non-null when built through
     * queryProgressWithCallback, which checks it.
     */
    public final StatusCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            LuckyCatToBConfigManager instance = LuckyCatToBConfigManager.getInstance();
            String url = instance.addCommonParams(HostConfig.url("https://i.snssdk.com/alvenix/open/v1/custom/query_progress"), true);
            Intrinsics.checkNotNullExpressionValue(url, "LuckyCatToBConfigManager…ams(TASK_QUERY_URL, true)");
            JSONObject requestBody = new JSONObject();
            requestBody.put("task_key", this.taskKey);
            // The reply is the return value, so this run waits for the request.
            // TaskProgressManager submits the runnable to TaskExecutor instead of running it on
            // the main thread.
            String response = LuckyCatToBConfigManager.getInstance().executePost(20480, url, requestBody);
            String body = null;
            if (response != null) {
                // An empty reply counts as no reply. For example, "" has length 0, is set to null,
                // leaves body null and ends in onFailed(-100, "response illegal").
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
                        QueryProgressCallbackRunnable.this.callback.onFailed(-100, "response illegal");
                    }
                });
                return;
            }
            JSONObject responseJson = new JSONObject(body);
            // A missing err_no reads as 0 and is treated as success. A reply such as
            // {"err_no":3,"err_tips":"x"} instead yields onFailed(3, "x").
            if (responseJson.optInt("err_no") != 0) {
                TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new QueryProgressCallbackFail(responseJson, this));
                return;
            }
            JSONObject data = responseJson.optJSONObject("data");
            // If "data" is missing, the failure callback is posted.
            if (data != null) {
                TaskProgressManager taskProgressManager = TaskProgressManager.INSTANCE;
                // Returns null when data lacks step_value or a non-empty reward_steps array, which
                // takes the failure branch below. A thrown exception lands in the catch.
                TaskProgress progress = TaskProgressManager.parseProgressFrom(taskProgressManager, data);
                if (progress != null) {
                    TaskProgressManager.getHandler(taskProgressManager).post(new QueryProgressCallbackSuccess(progress, this));
                } else {
                    TaskProgressManager.getHandler(taskProgressManager).post(new Runnable() {
                        @Override
                        public final void run() {
                            QueryProgressCallbackRunnable.this.callback.onFailed(-100, "response illegal");
                        }
                    });
                }
            } else {
                TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new Runnable() {
                    @Override
                    public final void run() {
                        QueryProgressCallbackRunnable.this.callback.onFailed(-100, "response illegal");
                    }
                });
            }
        } catch (Throwable th) {
            // Request and parse errors are reported to the callback.
            TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new Runnable() {
                @Override
                public final void run() {
                    QueryProgressCallbackRunnable.this.callback.onFailed(-100, "response illegal");
                }
            });
        }
    }

    public QueryProgressCallbackRunnable(String taskKey, StatusCallback callback) {
        this.taskKey = taskKey;
        this.callback = callback;
    }
}
