/*
 * Main-thread step that reports a rejected status query by passing the reply's err_no and err_tips
 * to the parent's StatusCallback.
 */
package alvenix.task;

import reward.StatusCallback;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class QueryProgressCallbackFail implements Runnable {
    public final JSONObject response;
    public final QueryProgressCallbackRunnable parent;

    @Override // java.lang.Runnable
    public final void run() {
        StatusCallback statusCallback = this.parent.callback;
        // optString yields an empty string when err_tips is missing, so such a reply reports an
        // empty message.
        int errNo = this.response.optInt("err_no");
        String errTips = this.response.optString("err_tips");
        Intrinsics.checkNotNullExpressionValue(errTips, "res.optString(\"err_tips\")");
        // Not null-checked here; queryProgressWithCallback rejects a null callback before the
        // parent is built.
        statusCallback.onFailed(errNo, errTips);
    }

    public QueryProgressCallbackFail(JSONObject jsonObject, QueryProgressCallbackRunnable queryProgressCallbackRunnable) {
        this.response = jsonObject;
        this.parent = queryProgressCallbackRunnable;
    }
}
