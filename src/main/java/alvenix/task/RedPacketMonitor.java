/*
 * Sends popup and reward events to the monitor helper, each as a map of strings under a fixed
 * event name. The events cover why the popup was not shown, whether a shown popup was auto-shown,
 * and the code and message of API results.
 */
package alvenix.task;

import com.bytedance.pangrowthsdk.config.RedConfig;
import com.bytedance.pangrowthsdk.luckycat.api.MonitorHelper;

import java.util.HashMap;

public final class RedPacketMonitor {

    public static final RedPacketMonitor instance = new RedPacketMonitor();

    public void reportNotShow(RedConfig.IRedDialogCallback.Reason reason) {
        HashMap<String, String> json = new HashMap<>();
        String reasonName;
        // Only DONE_BEFORE and NO_ACTIVITY have names here; any other reason is sent as UNKNOWN.
        switch (reason) {
            case DONE_BEFORE:
                reasonName = "done_before";
                break;
            case NO_ACTIVITY:
                reasonName = "no_activity";
                break;
            default:
                reasonName = "UNKNOWN";
                break;
        }
        json.put("reason", reasonName);
        MonitorHelper.instance.monitorEvent("native_red_packet_not_show", json, null);
    }

    public void reportShow(boolean autoShow) {
        HashMap<String, String> json = new HashMap<>();
        // The boolean is sent as the string "1" or "0".
        json.put("auto", autoShow ? "1" : "0");
        MonitorHelper.instance.monitorEvent("native_red_packet_show", json, null);
    }

    public void reportApiResult(int code, String msg) {
        HashMap<String, String> json = new HashMap<>();
        json.put("code", String.valueOf(code));
        json.put("msg", msg);
        MonitorHelper.instance.monitorEvent("popup_api_result", json, null);
    }

    /**
     * RewardRequestTask sends -1 with "unknown" for an empty body, err_no with err_tips for a
     * server error, and 0 with an empty message on success. It sends nothing when data is missing
     * or an exception is thrown.
     */
    public void reportDoneResult(int code, String msg) {
        HashMap<String, String> json = new HashMap<>();
        json.put("code", String.valueOf(code));
        json.put("msg", msg);
        MonitorHelper.instance.monitorEvent("red_done_result", json, null);
    }

}
