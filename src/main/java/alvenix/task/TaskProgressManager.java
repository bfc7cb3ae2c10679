/*
 * Entry point for task-progress requests and the parser for their replies. Each request method
 * wraps its arguments in a runnable and submits it to TaskExecutor. The runnable performs the
 * call, parses data through the static forwarding helpers and posts the outcome to the shared
 * mainHandler. Parsing turns a reward_steps array into RewardStep objects sorted by step value and
 * sums them, with the current step_value, into a TaskProgress.
 */
package alvenix.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;
import executor.TaskExecutor;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import reward.ProgressCallback;
import reward.RewardStep;
import reward.StatusCallback;
import reward.TaskProgress;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskProgressManager {
    public static final TaskProgressManager INSTANCE = new TaskProgressManager();
    /**
     * Bound to the main looper when the class loads, so posts from any worker thread run on the
     * main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Neither argument is checked. A null callback makes the runnable send the report but drop its
     * result.
     */
    public final void reportProgress(String taskKey, int stepValue, ProgressCallback callback) {
        TaskExecutor.submitRunnable(new ReportProgressRunnable(taskKey, stepValue, callback));
    }

    public final void queryProgress(String taskKey, ProgressCallback callback) {
        TaskExecutor.submitRunnable(new QueryProgressRunnable(taskKey, callback));
    }

    /**
     * Unlike queryProgress, both arguments must be non-null. The Fail and Success helpers rely on
     * this when they call the callback unchecked.
     */
    public final void queryProgressWithCallback(String taskKey, StatusCallback callback) {
        Intrinsics.checkNotNullParameter(taskKey, "taskKey");
        Intrinsics.checkNotNullParameter(callback, "callback");
        TaskExecutor.submitRunnable(new QueryProgressCallbackRunnable(taskKey, callback));
    }

    public final void reportRewardWithCallback(String taskKey, StatusCallback callback) {
        Intrinsics.checkNotNullParameter(taskKey, "taskKey");
        Intrinsics.checkNotNullParameter(callback, "callback");
        TaskExecutor.submitRunnable(new ReportRewardRunnable(taskKey, callback));
    }

    /**
     * Each element must be a JSON object, or getJSONObject throws JSONException. Missing desc or
     * reward_type become empty strings, and missing numbers become 0. An empty array yields an
     * empty list, and the result is sorted by ascending step value.
     */
    public final List<RewardStep> parseRewardSteps(JSONArray array) throws JSONException {
        ArrayList steps = new ArrayList();
        Iterator iterator = RangesKt.until(0, array.length()).iterator();
        while (iterator.hasNext()) {
            JSONObject step = array.getJSONObject(((IntIterator) iterator).nextInt());
            String desc = step.optString("desc");
            Intrinsics.checkNotNullExpressionValue(desc, "step.optString(\"desc\")");
            int stepValue = step.optInt("step_value");
            String rewardType = step.optString("reward_type");
            Intrinsics.checkNotNullExpressionValue(rewardType, "step.optString(\"reward_type\")");
            steps.add(new RewardStep(desc, stepValue, rewardType, step.optInt("reward_amount"), step.optInt("step_status")));
        }
        return CollectionsKt.sortedWith(steps, new StepComparator());
    }

    public final TaskProgress parseProgress(JSONObject object) throws JSONException {
        // Only the key's presence is checked, so a non-numeric step_value is read as 0.
        if (!object.has("step_value")) {
            return null;
        }
        int stepValue = object.optInt("step_value");
        JSONArray array = object.optJSONArray("reward_steps");
        if (array != null) {
            // A missing, non-array or empty reward_steps returns null, so every TaskProgress built
            // here has at least one step.
            if (array.length() <= 0) {
                array = null;
            }
            if (array != null) {
                List<RewardStep> steps = INSTANCE.parseRewardSteps(array);
                // steps are sorted by step value, so the last one is the final step
                boolean completed = stepValue >= CollectionsKt.last(steps).getStepValue();
                int nextStepValue;
                if (completed) {
                    nextStepValue = CollectionsKt.last(steps).getStepValue();
                } else {
                    Iterator<RewardStep> iterator = steps.iterator();
                    RewardStep step;
                    do {
                        if (!iterator.hasNext()) {
                            // Not reached: here stepValue is below the last step's value, so the
                            // loop stops at or before that step.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        step = iterator.next();
                    } while (step.getStepValue() <= stepValue);
                    nextStepValue = step.getStepValue();
                }
                int maxStepValue = CollectionsKt.last(steps).getStepValue();
                int stepCount = steps.size();
                // CollectionsKt.throwCountOverflow() reports an overflow of the count
                int status2Count = 0;
                if (!steps.isEmpty()) {
                    for (RewardStep step : steps) {
                        if (step.getStepStatus() == 2 && ++status2Count < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                int status1Count = 0;
                if (!steps.isEmpty()) {
                    for (RewardStep step : steps) {
                        if (step.getStepStatus() == 1 && ++status1Count < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                int status0Count = 0;
                if (!steps.isEmpty()) {
                    for (RewardStep step : steps) {
                        if (step.getStepStatus() == 0 && ++status0Count < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                // Only status-2 steps add their reward_amount. For statuses 2, 1 and 0 with
                // amounts 10, 20 and 30, the counts are 1, 1 and 1 and the sum is 10; steps with
                // other statuses fall in no count.
                int status2RewardAmount = 0;
                for (RewardStep step : steps) {
                    status2RewardAmount += step.getStepStatus() == 2 ? step.getRewardAmount() : 0;
                }
                // Taken from the lowest-valued step after sorting.
                String rewardType = CollectionsKt.first(steps).getRewardType();
                return new TaskProgress(completed, stepValue, nextStepValue, maxStepValue, stepCount, status2Count, status1Count, status0Count, status2RewardAmount, rewardType, steps);
            }
        }
        return null;
    }

    /**
     * Ignores its argument and returns the shared static handler.
     */
    public static final Handler getHandler(TaskProgressManager taskProgressManager) {
        return mainHandler;
    }

    public static final TaskProgress parseProgressFrom(TaskProgressManager taskProgressManager, JSONObject object) throws JSONException {
        return taskProgressManager.parseProgress(object);
    }

    public static final List parseRewards(TaskProgressManager taskProgressManager, JSONArray array) throws JSONException {
        return taskProgressManager.parseRewardSteps(array);
    }
}
