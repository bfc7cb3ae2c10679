/*
 * Main-thread step that gives the parent's StatusCallback a TaskStatus holding the status of the
 * first reward step, the one with the lowest step value after sorting.
 */
package alvenix.task;

import kotlin.collections.CollectionsKt;
import reward.TaskProgress;
import reward.TaskStatus;

public final class QueryProgressCallbackSuccess implements Runnable {
    public final TaskProgress result;
    public final QueryProgressCallbackRunnable parent;

    @Override // java.lang.Runnable
    public final void run() {
        // first never meets an empty list, because parseProgress returns null when reward_steps is
        // empty.
        this.parent.callback.onSuccess(new TaskStatus(CollectionsKt.first(this.result.getRewardSteps()).getStepStatus()));
    }

    public QueryProgressCallbackSuccess(TaskProgress taskProgress, QueryProgressCallbackRunnable queryProgressCallbackRunnable) {
        this.result = taskProgress;
        this.parent = queryProgressCallbackRunnable;
    }
}
