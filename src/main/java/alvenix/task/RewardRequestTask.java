/*
 * Background job that posts the reward task's done request and turns the reply into a main-looper
 * callback. An empty body, a nonzero err_no, a missing data object or any exception leads to
 * onFailed. A data object is parsed into a RewardResultTask, which builds the RewardModel on the
 * main looper. Empty bodies, server errors and successes are also reported to RedPacketMonitor.
 */
package alvenix.task;

import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

import app.http.header.HostConfig;

import org.json.JSONObject;

public final class RewardRequestTask implements Runnable {

    private static final String DONE_URL = "https://i.snssdk.com/alvenix/open/v1/task/done/redpack_popup";

    public final RewardListener callback;

    public RewardRequestTask(RewardListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            String url = LuckyCatToBConfigManager.getInstance().addCommonParams(HostConfig.url(DONE_URL), true);
            String res = LuckyCatToBConfigManager.getInstance().executePost(20 * 1024, url, new JSONObject());
            // A null body and an empty body are both treated as no response and reported with code
            // -1.
            if (res == null || res.length() <= 0) {
                RedPacketExecutor.handler.post(() -> callback.onFailed());
                RedPacketMonitor.instance.reportDoneResult(-1, "unknown");
                return;
            }
            JSONObject json = new JSONObject(res);
            // optInt returns 0 when err_no is absent, so a body without it goes on as a success.
            int errNo = json.optInt("err_no");
            String errTips = json.optString("err_tips");
            if (errNo != 0) {
                RedPacketExecutor.handler.post(() -> callback.onFailed());
                RedPacketMonitor.instance.reportDoneResult(errNo, errTips);
                return;
            }
            JSONObject data = json.optJSONObject("data");
            // A success response without data counts as failure.
            if (data != null) {
                int rewardNo = data.optInt("reward_no");
                String rewardTips = data.optString("reward_tips");
                String rewardType = data.optString("reward_type");
                int rewardAmount = data.optInt("reward_amount");
                boolean showAd = data.optBoolean("is_ad");
                JSONObject adJson = data.optJSONObject("ad");
                // Without an ad object, adAmount falls back to 100 and both rit and the task key
                // to null. RewardResultTask later maps those nulls to 0 and an empty string.
                int adAmount = adJson != null ? adJson.optInt("amount") : 100;
                JSONObject ritJson = data.optJSONObject("ad");
                // Boxed, so a missing ad object stays distinct from a rit of 0 until
                // RewardResultTask.
                Integer adRit = ritJson != null ? Integer.valueOf(ritJson.optInt("rit")) : null;
                JSONObject taskKeyJson = data.optJSONObject("ad");
                String adTaskKey = taskKeyJson != null ? taskKeyJson.optString("ad_task_key") : null;

                // Passes this task so that RewardResultTask can reach the callback.
                RedPacketExecutor.handler.post(new RewardResultTask(rewardNo, rewardTips, rewardType, rewardAmount,
                        showAd, adAmount, adRit, adTaskKey, this));
                // Reported after the post, still on the background thread.
                RedPacketMonitor.instance.reportDoneResult(0, "");
            } else {
                RedPacketExecutor.handler.post(() -> callback.onFailed());
            }
        } catch (Throwable t) {
            // A malformed body or a parse exception counts as failure.
            RedPacketExecutor.handler.post(() -> callback.onFailed());
        }
    }
}
