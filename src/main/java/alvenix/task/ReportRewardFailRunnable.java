/*
 * Main-thread step that reports a rejected reward report by passing the reply's err_no and
 * err_tips to the parent's StatusCallback.
 */
package alvenix.task;

import reward.StatusCallback;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ReportRewardFailRunnable implements Runnable {
    public final JSONObject response;
    public final ReportRewardRunnable parent;

    @Override // java.lang.Runnable
    public final void run() {
        // Not null-checked here; reportRewardWithCallback rejects a null callback before the
        // parent runnable is built.
        StatusCallback statusCallback = this.parent.callback;
        int errNo = this.response.optInt("err_no");
        String errTips = this.response.optString("err_tips");
        Intrinsics.checkNotNullExpressionValue(errTips, "res.optString(\"err_tips\")");
        statusCallback.onFailed(errNo, errTips);
    }

    public ReportRewardFailRunnable(JSONObject jsonObject, ReportRewardRunnable reportRewardRunnable) {
        this.response = jsonObject;
        this.parent = reportRewardRunnable;
    }
}
