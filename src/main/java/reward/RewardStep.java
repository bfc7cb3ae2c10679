package reward;

/**
 * One step of a reward task: the step value that reaches it, its reward and its status.
 */
public class RewardStep {
    private final String desc;
    private final int stepValue;
    private final String rewardType;
    private final int rewardAmount;
    private final int stepStatus;

    public RewardStep(String desc, int stepValue, String rewardType, int rewardAmount, int stepStatus) {
        this.desc = desc;
        this.stepValue = stepValue;
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
        this.stepStatus = stepStatus;
    }

    public int getStepValue() {
        return stepValue;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getStepStatus() {
        return stepStatus;
    }
}
