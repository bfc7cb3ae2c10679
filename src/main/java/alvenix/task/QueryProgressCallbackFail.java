package alvenix.task;

import reward.StatusCallback;
import wb.l_2;

import org.json.JSONObject;

/**
 * Passes the server's err_no and err_tips to the required StatusCallback.
 */
public final class QueryProgressCallbackFail implements Runnable {
    public final JSONObject response;
    public final QueryProgressCallbackRunnable parent;

    @Override // java.lang.Runnable
    public final void run() {
        StatusCallback statusCallback = this.parent.callback;
        int errNo = this.response.optInt("err_no");
        String errTips = this.response.optString("err_tips");
        l_2.b(errTips, "res.optString(\"err_tips\")");
        statusCallback.onFailed(errNo, errTips);
    }

    public QueryProgressCallbackFail(JSONObject jsonObject, QueryProgressCallbackRunnable queryProgressCallbackRunnable) {
        this.response = jsonObject;
        this.parent = queryProgressCallbackRunnable;
    }
}
