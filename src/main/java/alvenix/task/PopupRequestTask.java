package alvenix.task;

import com.bytedance.ug.product.luckycat.impl.config.LuckyCatToBConfigManager;

import app.http.header.HostConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks off the main thread whether the new-user red packet pops up, and for how much; relays the
 * answer to the main thread and reports it to the monitor.
 */
public final class PopupRequestTask implements Runnable {

    private static final String POPUP_URL = "https://i.snssdk.com/alvenix/open/v1/task/redpack_popup";

    public final PopupListener callback;

    public PopupRequestTask(PopupListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = LuckyCatToBConfigManager.getInstance().addCommonParams(HostConfig.url(POPUP_URL), true);
        String res = LuckyCatToBConfigManager.getInstance().executePost(20 * 1024, url, new JSONObject());
        int errNo = -1;
        String errTips = "unknown";
        JSONObject data = null;
        if (res != null && res.length() > 0) {
            try {
                JSONObject json = new JSONObject(res);
                errNo = json.optInt("err_no");
                errTips = json.optString("err_tips");
                data = json.optJSONObject("data");
            } catch (JSONException e) {
                errTips = "response illegal";
            }
        }
        RedPacketMonitor.instance.reportApiResult(errNo, errTips);
        if (errNo != 0 || data == null) {
            RedPacketExecutor.handler.post(() -> callback.onFailed());
            return;
        }
        PopupModel model = new PopupModel(data.optBoolean("pop"), data.optInt("amount"));
        RedPacketExecutor.handler.post(() -> callback.onPopupReady(model));
    }
}
