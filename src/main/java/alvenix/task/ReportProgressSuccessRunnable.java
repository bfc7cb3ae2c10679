/*
 * Main-thread step that passes the TaskProgress parsed from a report reply to the parent's
 * ProgressCallback, skipping delivery when the callback is null.
 */
package alvenix.task;

import reward.ProgressCallback;
import reward.TaskProgress;

public final class ReportProgressSuccessRunnable implements Runnable {
    public final TaskProgress result;
    public final ReportProgressRunnable parent;

    @Override // java.lang.Runnable
    public final void run() {
        ProgressCallback progressCallback = this.parent.callback;
        if (progressCallback != null) {
            progressCallback.onSuccess(this.result);
        }
    }

    public ReportProgressSuccessRunnable(TaskProgress taskProgress, ReportProgressRunnable reportProgressRunnable) {
        this.result = taskProgress;
        this.parent = reportProgressRunnable;
    }
}
