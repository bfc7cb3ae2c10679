package reward;

import java.util.List;

/**
 * A reward task's progress as TaskProgressManager works it out from the server's answer.
 */
public class TaskProgress {
    private final boolean completed;
    private final int stepValue;
    private final int nextStepValue;
    private final int maxStepValue;
    private final int stepCount;
    private final int rewardedCount;
    private final int status1Count;
    private final int unreachedCount;
    private final int rewardedAmount;
    private final String rewardType;
    private final List<RewardStep> rewardSteps;

    public TaskProgress(boolean completed, int stepValue, int nextStepValue, int maxStepValue, int stepCount,
                        int rewardedCount, int status1Count, int unreachedCount, int rewardedAmount,
                        String rewardType, List<RewardStep> rewardSteps) {
        this.completed = completed;
        this.stepValue = stepValue;
        this.nextStepValue = nextStepValue;
        this.maxStepValue = maxStepValue;
        this.stepCount = stepCount;
        this.rewardedCount = rewardedCount;
        this.status1Count = status1Count;
        this.unreachedCount = unreachedCount;
        this.rewardedAmount = rewardedAmount;
        this.rewardType = rewardType;
        this.rewardSteps = rewardSteps;
    }

    public List<RewardStep> getRewardSteps() {
        return rewardSteps;
    }
}
