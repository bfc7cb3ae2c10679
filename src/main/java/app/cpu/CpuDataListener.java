/*
 * Callback contract that delivers IBasicCPUData lists with a refresh flag and switches that
 * delivery on or off.
 */
package app.cpu;

import callback.ResultCallback;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public interface CpuDataListener extends ResultCallback {

    void onCpuData(List<IBasicCPUData> dataList, boolean isRefresh);

    void setCpuDataEnabled(boolean enabled);
}
