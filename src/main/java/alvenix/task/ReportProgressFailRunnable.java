/*
 * Main-thread step that reports a rejected progress report by passing the reply's err_no and
 * err_tips to the parent's ProgressCallback.
 */
package alvenix.task;

import reward.ProgressCallback;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ReportProgressFailRunnable implements Runnable {
    public final JSONObject response;
    public final ReportProgressRunnable parent;

    @Override // java.lang.Runnable
    public final void run() {
        ProgressCallback progressCallback = this.parent.callback;
        // reportProgress accepts a null callback, and then the server's error is dropped. A
        // missing err_tips arrives as an empty string.
        if (progressCallback != null) {
            int errNo = this.response.optInt("err_no");
            String errTips = this.response.optString("err_tips");
            Intrinsics.checkNotNullExpressionValue(errTips, "res.optString(\"err_tips\")");
            progressCallback.onFailed(errNo, errTips);
        }
    }

    public ReportProgressFailRunnable(JSONObject jsonObject, ReportProgressRunnable reportProgressRunnable) {
        this.response = jsonObject;
        this.parent = reportProgressRunnable;
    }
}
