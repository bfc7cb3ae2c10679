/*
 * Main-thread step that wraps the status of the single reported reward step in a TaskStatus and
 * passes it to the parent's StatusCallback. reportRewardWithCallback ensures that callback is not
 * null.
 */
package alvenix.task;

import reward.RewardStep;
import reward.TaskStatus;

public final class ReportRewardSuccessRunnable implements Runnable {
    public final RewardStep step;
    public final ReportRewardRunnable parent;

    @Override // java.lang.Runnable
    public final void run() {
        this.parent.callback.onSuccess(new TaskStatus(this.step.getStepStatus()));
    }

    public ReportRewardSuccessRunnable(RewardStep rewardStep, ReportRewardRunnable reportRewardRunnable) {
        this.step = rewardStep;
        this.parent = reportRewardRunnable;
    }
}
