/*
 * Carries the parsed reward fields from the background request to the main looper. There, run
 * builds a RewardModel and delivers it to the request task's callback, turning a null rit into 0
 * and a null ad task key into an empty string.
 */
package alvenix.task;

public final class RewardResultTask implements Runnable {
    public final int rewardNo;
    public final String rewardTips;
    public final String rewardType;
    public final int rewardAmount;
    public final boolean showAd;
    public final int adAmount;
    public final Integer adRit;
    public final String adTaskKey;
    /**
     * Held only to reach its callback field in run.
     */
    public final RewardRequestTask requestTask;

    public RewardResultTask(int rewardNo, String rewardTips, String rewardType, int rewardAmount, boolean showAd,
            int adAmount, Integer adRit, String adTaskKey, RewardRequestTask requestTask) {
        this.rewardNo = rewardNo;
        this.rewardTips = rewardTips;
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
        this.showAd = showAd;
        this.adAmount = adAmount;
        this.adRit = adRit;
        this.adTaskKey = adTaskKey;
        this.requestTask = requestTask;
    }

    @Override
    public final void run() {
        requestTask.callback.onReward(new RewardModel(rewardNo, rewardTips, rewardType, rewardAmount, showAd, adAmount,
                adRit != null ? adRit.intValue() : 0, adTaskKey == null ? "" : adTaskKey));
    }
}
