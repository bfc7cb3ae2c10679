/*
 * Wraps a NativeCPUManager from the Baidu mobads SDK and passes its results on to the
 * CpuDataListener callback inherited from BasePresenter. The constructor reads the app id from
 * AdRepository and builds the manager with an inner CpuAdCallback, so results can be delivered
 * from the start; no request is issued in this class. Loaded lists go to onCpuData and errors go
 * to setCpuDataEnabled, and each call carries the current loading flag. All other SDK events are
 * only logged or ignored.
 */
package com.brarelor.ad.newapi.baidu;

import android.content.Context;
import android.text.TextUtils;

import app.ad.AdRepository;
import app.cpu.CpuDataListener;
import app.log.WeatherDebugLog;
import mvp.BasePresenter;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

@Deprecated
public class BaiduNewsListPresenter extends BasePresenter<CpuDataListener> {
    public final  NativeCPUManager cpuManager;
     
 public String requestId;
    public String adPlaceId = "";
    public boolean loading;
    public int page = 1;
    public final List<IBasicCPUData> cpuDataList = new ArrayList<>();

    public BaiduNewsListPresenter(Context activity) {
         adPlaceId = AdRepository.getInstance().getBaiduAppId();
        // requestId has no initializer, so it is always empty here and this branch always runs: a
        // UUID without its dashes has 32 hex characters, and the first 16 are kept.
        if (TextUtils.isEmpty(requestId)) {
            requestId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
          // adPlaceId must already be set, because the manager receives it only here, at
          // construction.
          cpuManager = new NativeCPUManager(activity, adPlaceId, new CpuAdCallback());
    }

 public class CpuAdCallback implements NativeCPUManager.CPUAdListener {

        @Override
        public void onAdLoaded(List<IBasicCPUData> adList) {
            // The callback can be null when no view is attached, so results that arrive then are
            // logged and dropped.
            if (BaiduNewsListPresenter.this.callback != null) {
               BaiduNewsListPresenter.this.callback.onCpuData(adList,loading);
            }
            WeatherDebugLog.logWithTag("BaiDu Ad", "onAdLoaded");
        }

  @Override
  public void onLpCustomEventCallBack(HashMap<String, Object> extraParams, NativeCPUManager.DataPostBackListener response) {

        }

        @Override
        public void onAdError(String message, int code) {
            if (BaiduNewsListPresenter.this.callback != null) {
                // Passes the loading flag as it stands; nothing in this class changes it.
                BaiduNewsListPresenter.this.callback.setCpuDataEnabled(loading);
            }
            WeatherDebugLog.logWithTag("BaiDu Ad", "onAdError : " + message + " code : " + code);
        }

 @Override
 public void onExitLp() {

        }

      @Override
      public void onDisLikeAdClick(int position, String reason) {

        }

        @Override
        public void onVideoDownloadSuccess() {
            WeatherDebugLog.logWithTag("BaiDu Ad", "onVideoDownloadSuccess");
        }

        @Override
        public void onVideoDownloadFailed() {
            WeatherDebugLog.logWithTag("BaiDu Ad", "onVideoDownloadFailed");
        }
    }
}
