/*
 * Runs a task-progress query on a background thread and delivers the full parsed TaskProgress to
 * an optional ProgressCallback. The task key is posted to the query endpoint, and the reply is
 * checked for emptiness, err_no and a parsable data object. Each outcome is posted to
 * TaskProgressManager's main-thread handler, so the callback never runs on the worker. A non-zero
 * err_no goes through QueryProgressFailRunnable and parsed progress goes through
 * QueryProgressSuccessRunnable. Every other outcome becomes onFailed(-100, "response illegal").
 */
package alvenix.task;

import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

import app.http.header.HostConfig;

import reward.ProgressCallback;
import reward.TaskProgress;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class QueryProgressRunnable implements Runnable {
    public final String taskKey;
    /**
     * May be null, since TaskProgressManager.queryProgress does not check it. Every delivery path
     * below tests it, so with a null callback the request is still sent but the result is
     * discarded.
     */
    public final ProgressCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            LuckyCatToBConfigManager instance = LuckyCatToBConfigManager.getInstance();
            String url = instance.addCommonParams(HostConfig.url("https://i.snssdk.com/alvenix/open/v1/custom/query_progress"), true);
            Intrinsics.checkNotNullExpressionValue(url, "LuckyCatToBConfigManager…ams(TASK_QUERY_URL, true)");
            JSONObject requestBody = new JSONObject();
            requestBody.put("task_key", this.taskKey);
            // The reply body comes back as the return value, so this run waits for it.
            // TaskProgressManager.queryProgress therefore submits the runnable to TaskExecutor.
            String response = LuckyCatToBConfigManager.getInstance().executePost(20480, url, requestBody);
            String body = null;
            if (response != null) {
                // For example, a reply of "" is turned into null here and ends as onFailed(-100,
                // "response illegal").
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
                        ProgressCallback progressCallback = QueryProgressRunnable.this.callback;
                        if (progressCallback != null) {
                            progressCallback.onFailed(-100, "response illegal");
                        }
                    }
                });
                return;
            }
            JSONObject responseJson = new JSONObject(body);
            // A reply without err_no reads as 0 and is treated as success. A reply such as
            // {"err_no":5,"err_tips":"busy"} is passed on as onFailed(5, "busy").
            if (responseJson.optInt("err_no") != 0) {
                TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new QueryProgressFailRunnable(responseJson, this));
                return;
            }
            JSONObject data = responseJson.optJSONObject("data");
            // If "data" is missing, the query is reported as -100, "response illegal".
            if (data != null) {
                TaskProgressManager taskProgressManager = TaskProgressManager.INSTANCE;
                // Null when data has no step_value key or no non-empty reward_steps array. A
                // JSONException from a malformed step lands in the catch below.
                TaskProgress progress = TaskProgressManager.parseProgressFrom(taskProgressManager, data);
                if (progress != null) {
                    TaskProgressManager.getHandler(taskProgressManager).post(new QueryProgressSuccessRunnable(progress, this));
                } else {
                    TaskProgressManager.getHandler(taskProgressManager).post(new Runnable() {
                        @Override
                        public final void run() {
                            ProgressCallback progressCallback = QueryProgressRunnable.this.callback;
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
                        ProgressCallback progressCallback = QueryProgressRunnable.this.callback;
                        if (progressCallback != null) {
                            progressCallback.onFailed(-100, "response illegal");
                        }
                    }
                });
            }
        } catch (Throwable th) {
            // A network error, malformed JSON or a parse exception is reported to the callback
            // as -100, "response illegal".
            TaskProgressManager.getHandler(TaskProgressManager.INSTANCE).post(new Runnable() {
                @Override
                public final void run() {
                    ProgressCallback progressCallback = QueryProgressRunnable.this.callback;
                    if (progressCallback != null) {
                        progressCallback.onFailed(-100, "response illegal");
                    }
                }
            });
        }
    }

    public QueryProgressRunnable(String taskKey, ProgressCallback callback) {
        this.taskKey = taskKey;
        this.callback = callback;
    }
}
