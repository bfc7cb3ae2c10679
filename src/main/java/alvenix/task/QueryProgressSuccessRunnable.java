/*
 * Main-thread step that hands the parsed TaskProgress of a query, unchanged, to the parent's
 * ProgressCallback. It does nothing when that callback is null.
 */
package alvenix.task;

import reward.ProgressCallback;
import reward.TaskProgress;

public final class QueryProgressSuccessRunnable implements Runnable {
    public final TaskProgress result;
    public final QueryProgressRunnable parent;

    @Override // java.lang.Runnable
    public final void run() {
        ProgressCallback progressCallback = this.parent.callback;
        if (progressCallback != null) {
            progressCallback.onSuccess(this.result);
        }
    }

    public QueryProgressSuccessRunnable(TaskProgress taskProgress, QueryProgressRunnable queryProgressRunnable) {
        this.result = taskProgress;
        this.parent = queryProgressRunnable;
    }
}
