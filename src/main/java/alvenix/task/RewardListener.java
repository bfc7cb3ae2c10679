/*
 * Receives the reward request's result, posted on the main looper: a RewardModel, or failure.
 */
package alvenix.task;

public interface RewardListener {
    void onFailed();

    void onReward(RewardModel model);
}
