/*
 * Loads feed content items through NativeCPUManager for one placement and hands them to
 * AdLoaderBase as BaiDuNewsProxyBean wrappers. The constructor settles a persistent user id,
 * creates the manager with an inner listener, and sets the first request parameters. loadAds
 * rebuilds the parameters, parses the placement id and starts a load. The listener then reports
 * either deliverAds or notifyFailed. appendMode is written by loadAds and read later by the
 * asynchronous listener, so overlapping loads all use the value of the most recent call.
 */
package news.ads;

import android.content.Context;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.brarelor.ad.newapi.baidu.bean.BaiDuNewsProxyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.ad.AdRepository;
import app.log.WeatherDebugLog;
import app.util.DeviceInfo;

import adloader.AdLoaderBase;

import app.util.PrefsHelper;

public class NewsAdLoader extends AdLoaderBase {

    /**
     * Created once in the constructor and reused by every loadAds call.
     */
    public final NativeCPUManager cpuManager;
    public boolean appendMode;
    public String userId;

    public NewsAdLoader(Context context, String placeId) {
        setPlaceId(placeId);
        String outerId;
        String appId = AdRepository.getInstance().getBaiduAppId();
        // When the key exists, its stored value is reused, with "0" as the fallback. Every
        // instance therefore shares the id once it has been saved.
        if (PrefsHelper.hasDefaultKey("outerId")) {
            outerId = PrefsHelper.getDefaultString("outerId", "0");
        } else {
            // A UUID without dashes has 32 hex characters, and the first 16 are kept. The id is
            // saved so that later loaders and launches reuse it.
            outerId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            PrefsHelper.putDefaultString("outerId", outerId);
        }
        this.userId = outerId;

        WeatherDebugLog.logInfo("placeId = " + placeId + ";appId = " + appId +
                ";outerId = " + outerId + ";app = " + DeviceInfo.getAppInfo(context));

        // The listener is a non-static inner class, so its callbacks reach this loader's
        // appendMode, deliverAds and notifyFailed.
        cpuManager = new NativeCPUManager(context, appId, new CpuAdListener());

        //设置自定义数据（可不设置）
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        //设置是否启动前提示下载(可不设置)
        builder.setDownloadAppConfirmPolicy(1);
        //设置自定义userId(可不设置)
        builder.setCustomUserId(outerId);
        //设置子渠道id(可不设置)
        builder.setSubChannelId(placeId);

        //设置详情页字体(可不设置)
        builder.setLpFontSize(CpuLpFontSize.REGULAR);

        //设置详情页暗黑模式(可不设置)
        builder.setLpDarkMode(false);
        // loadAds later builds a fresh request with only the download policy and user id. The
        // sub-channel, font size and dark-mode settings are absent from that builder.
        cpuManager.setRequestParameter(builder.build());
        //设置超时时间(仅供参考，可不设置)
        cpuManager.setRequestTimeoutMillis(5000);
    }

    @Override
    public void loadAds(String placeId, int count, boolean appendMode) {
        // This is stored before the parse, so even a failed call changes the mode that later
        // callbacks see.
        this.appendMode = appendMode;
        int pid;
        try {
            // The parse uses this method's placeId argument, not the one from the constructor.
            // Null or a non-numeric value such as "abc" throws NumberFormatException, which leads
            // to notifyFailed with no request sent.
            pid = Integer.parseInt(placeId);
        } catch (Exception e) {
            notifyFailed();
            return;
        }

        //设置自定义数据（可不设置）
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        //设置是否启动前提示下载(可不设置)
        builder.setDownloadAppConfirmPolicy(1);
        //设置自定义userId(可不设置)
        builder.setCustomUserId(this.userId);
        cpuManager.setRequestParameter(builder.build());
        //设置超时时间(仅供参考，可不设置)
        cpuManager.setRequestTimeoutMillis(10000);
        cpuManager.setPageSize(18);
        cpuManager.loadAd(count, pid, true);
    }

    public class CpuAdListener implements NativeCPUManager.CPUAdListener {

        @Override
        public void onAdLoaded(List<IBasicCPUData> ads) {
            // Null entries are skipped. A null or all-null list leaves this empty, which is
            // reported as a failure.
            List proxyList = new ArrayList<>();
            if (ads != null) {
                for (IBasicCPUData bean : ads) {
                    if (bean != null) {
                        proxyList.add(new BaiDuNewsProxyBean(bean));
                    }
                }
            }
            if (proxyList.size() > 0) {
                // The appendMode passed here is the one from the latest loadAds call, not
                // necessarily the call that started this load.
                deliverAds(proxyList, appendMode);
            } else {
                notifyFailed();
            }
            // The log is written on both the success and the failure path.
            WeatherDebugLog.logWithTag("BaiDu Ad", "onAdLoaded");
        }

        /**
         * This callback and the other empty ones below ignore their events, so none of them
         * affects delivery or failure.
         */
        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onDisLikeAdClick(int i, String s) {

        }

        @Override
        public void onAdError(String s, int code) {
            // Every error code is treated alike as a failure.
            notifyFailed();
        }

        @Override
        public void onExitLp() {

        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> map, NativeCPUManager.DataPostBackListener dataPostBackListener) {

        }

    }

}
