/*
 * Requests and shows an interstitial ad for an AdTemplate through the Baidu ExpressInterstitialAd.
 * showAd creates the ad with codeId and attaches a listener. That listener forwards click, close
 * and exposure with the "baidu" source and maps failure callbacks to notifyLoadFailed. showAd then
 * starts loading, and the ad is shown from onADLoaded.
 */
package app.ads.provider;

import android.app.Activity;

import app.ads.core.AdTemplate;
import app.log.WeatherDebugLog;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.brarelor.adshell.http.ADDataBean;

public class DravaRix extends AdTemplate {
    public DravaRix(ADDataBean.ListAd listAd) {
        super(listAd);
    }

    @Override
    public void showAd(Activity activity) {
        if(activity != null && !activity.isFinishing()){
            // A null codeId returns without any notification, just as a null or finishing activity
            // does.
            if(codeId == null){
                return;
            }
            //插屏
            final ExpressInterstitialAd expressAd = new ExpressInterstitialAd(activity,codeId);
            // The listener is attached before load() below, so load results are delivered to it.
            expressAd.setLoadListener(new ExpressInterstitialListener() {
                @Override
                public void onLpClosed() {

                }

                @Override
                public void onAdFailed(int i, String s) {
                    WeatherDebugLog.logWithTag("BaiduTable","onAdFailed"+s);
                    notifyLoadFailed();
                }

                @Override
                public void onADLoaded() {
                    WeatherDebugLog.logWithTag("BaiduTable","onADLoaded");
                    // If the ad has loaded but is not ready, nothing is shown and no notification
                    // is sent.
                    if(expressAd.isReady()){
                        expressAd.show();
                    }
                }

                @Override
                public void onNoAd(int i, String s) {
                    WeatherDebugLog.logWithTag("BaiduTable","onNoAd"+s);
                    // No fill is reported as a load failure, the same as onAdFailed.
                    notifyLoadFailed();
                }

                @Override
                public void onAdClick() {
                    WeatherDebugLog.logWithTag("BaiduTable","onAdClick");
                    notifyClick("baidu");
                }

                @Override
                public void onAdClose() {
                    WeatherDebugLog.logWithTag("BaiduTable","onAdDismissed");
                    notifyClose("baidu");
                }

                @Override
                public void onADExposed() {
                    WeatherDebugLog.logWithTag("BaiduTable","onADExposed");
                    notifyExposure("baidu");
                }

                @Override
                public void onADExposureFailed() {
                    // A failed exposure after loading is also reported through notifyLoadFailed.
                    WeatherDebugLog.logWithTag("BaiduTable","onAdFailed");
                    notifyLoadFailed();
                }

                // The cache, video download and landing-page callbacks send no notification.
                @Override
                public void onAdCacheSuccess() {

                }

                @Override
                public void onAdCacheFailed() {

                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }
            });
            expressAd.load();
            WeatherDebugLog.logWithTag("BaiduTable","onLoadAd");
        }
    }
}
