/*
 * Decides whether an ad placement may be shown and starts loading it. It looks up the placement's
 * server data in AdRepository and falls back from the full-screen video slot to the interstitial
 * one. It then enforces a per-placement daily show cap kept in SharedPreferences and hands the ad
 * list to an AdLoader built by the subclass's createLoader.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brarelor.adshell.http.ADDataBean;

import java.util.Calendar;

import app.ad.AdRepository;
import app.adsdk.AdListener;
import app.ads.core.AdLoader;
import app.adsdk.AdRequest;
import app.log.WeatherDebugLog;

public abstract class AdPresenter {
    public AdLoader adLoader;

    /**
     * A null or finishing Activity, or a null request, returns without touching the listener; the
     * later refusals below call listener.onError when a listener is given.
     */
    public void show(Activity contextProvider, AdRequest adRequest, AdListener listener) {
        if (contextProvider == null || contextProvider.isFinishing()) {
            return;
        }
        if (adRequest == null) {
            return;
        }
        String adType = adRequest.getAdType();
        String adId = adRequest.getPlaceId();
        WeatherDebugLog.logInfo("placeId = " + adId + ", adType = " + adType);
        ADDataBean.SplashAndTableAd adData = AdRepository.getInstance().getAd(adId);
        if (adData == null) {
            //最后处理的就报错
            if (adId.equals("full_video")) {
                //如果是全屏激励视频广告位置为空，默认加载插屏广告
                adData = AdRepository.getInstance().getAd("table");
                // Rewriting adId here makes the daily counter and the loader choice below treat
                // the request as the table placement.
                adRequest.setFullVideo(false);
                adId = "table";
            }
            if (adData == null) {
                if (listener != null) {
                    listener.onError();
                }
                return;
            }
        }

        if (adData.getNum() == 0) {//0时不展示
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        WeatherDebugLog.logInfo("num = " + adData.getNum());
        if (adData.getNum() > 0) {// -1时不过滤
            // Example with num 3: the first show of the day stores 2, the next two store 1 and 0,
            // and the fourth call finds 0 and reports an error, so three shows a day. The counter
            // is taken when the load starts, whether or not the load later succeeds.
            Calendar c = Calendar.getInstance();
            SharedPreferences pref = contextProvider.getSharedPreferences("xhwnl_ad_sp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            int year = pref.getInt("ad_num_year", 0);
            int month = pref.getInt("ad_num_month", 0);
            int day = pref.getInt("ad_num_day", 0);
            boolean today = year == c.get(Calendar.YEAR) && month == c.get(Calendar.MONTH) + 1
                    && day == c.get(Calendar.DATE);
            // The stored date matches today, with the month stored as 1 to 12, and this placement
            // has shown today, so its remaining count is used.
            if (today && pref.contains("ad_num_id_" + adId)) {
                int num = pref.getInt("ad_num_id_" + adId, 0);
                if (num <= 0) {
                    if (listener != null) {
                        listener.onError();
                    }
                    return;
                } else {
                    editor.putInt("ad_num_id_" + adId, (num - 1));
                }
            } else {
                // On a new day the date is stored and yesterday's counters are dropped; a
                // placement's first show of the day starts its counter at the full count, less
                // this show.
                if (!today) {
                    // clear wipes every key in this preference file, so all placements restart
                    // their counts on the new day; the date keys are written again just below.
                    editor.clear();
                }
                editor.putInt("ad_num_year", c.get(Calendar.YEAR));
                editor.putInt("ad_num_month", c.get(Calendar.MONTH) + 1);
                editor.putInt("ad_num_day", c.get(Calendar.DATE));
                editor.putInt("ad_num_id_" + adId, adData.getNum() - 1);
            }
            // apply persists in the background, but the new values are visible in memory to the
            // next call at once.
            editor.apply();
        }

        // The loader is built only once per presenter, and later calls reuse it whatever their
        // placement. The checks run in order: adId "news" with adType "text" gets text, and adId
        // "banner" with adType "table" gets table because the table test comes first.
        if (adLoader == null) {
            if (TextUtils.equals("splash", adId)) {
                adLoader = createLoader("splash");
            } else if (TextUtils.equals("table", adId)||TextUtils.equals("full_video", adId) ||
                    TextUtils.equals("table", adType)) {
                adLoader = createLoader("table");
            }else if(TextUtils.equals("banner", adId)){
                adLoader = createLoader("banner");
            } else if (TextUtils.equals("text", adType)) {
                adLoader = createLoader("text");
            } else {
                adLoader = createLoader("template");
            }
        }

        // If createLoader returned null, nothing loads and the listener is never called.
        if (adLoader != null) {
            // 真正的开始请求广告
            adLoader.load(contextProvider, adRequest, adData.getList(), listener);
        }
    }

    /**
     * Receives one of splash, table, banner, text or template; returning null leaves the request
     * unserved.
     */
    public abstract AdLoader createLoader(String adType);
}
