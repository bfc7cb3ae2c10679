/*
 * Holds the app's ad payload and news categories as one shared instance. fetchAd sends two
 * requests on the IO scheduler and applies both results on the main thread. The ad payload arrives
 * as a JSON string. It is parsed into ad, copied into innerAds and indexed by position in adMap,
 * and the raw string is also saved to preferences so that loadCachedAd can rebuild the same state
 * later. getAd reads adMap and falls back to that cache when the map is empty, while config, set
 * through setConfig, backs the url, image and enabled getters.
 */
package app.ad;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarelor.adshell.http.ADBodyRequest;
import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.adshell.http.NewsInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.ads2.AdConfig;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.base.AppContext;
import app.log.WeatherDebugLog;
import http.AdHttp;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.PrefsHelper;
import news.NewsType;
import model.ApiResponse;

public class AdRepository {

    public static AdRepository instance;

    /**
     * Collects the two subscriptions that each fetchAd call creates.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null until setConfig runs; while it is null the url and image getters return an empty string
     * and isEnabled returns false.
     */
    public AdConfig config;

    /**
     * The last parsed ad payload, from the server or from the preferences cache; a rejected or
     * failed fetch sets it to null.
     */
    public ADDataBean.Ad ad;

    /**
     * A position-to-ad index that refreshAdMap rebuilds from ad; its keys are "splash", "table"
     * and each template's position.
     */
    public HashMap<String, ADDataBean.SplashAndTableAd> adMap = new HashMap<>();

    /**
     * The inner list of ad, kept beside it so getInnerAds does not have to parse anything.
     */
    public List<ADDataBean.InnerAd> innerAds;

    /**
     * Categories from the news request; while it is null or empty, getNewsList serves a built-in
     * list instead.
     */
    public List<NewsInfoBean> newsList;

    public static AdRepository getInstance() {
        // The outer null check skips the lock once the instance exists; the inner check keeps two
        // threads that both saw null from building two repositories.
        if (instance == null) {
            synchronized (AdRepository.class) {
                if (instance == null) {
                    instance = new AdRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing while ad is null, so the map keeps its earlier entries in that case. Otherwise
     * it clears the map and refills it in the order splash, table, then templates. A template
     * whose position is "splash" or "table" therefore replaces that entry, and when two templates
     * share a position the later one wins.
     */
    public final void refreshAdMap() {
        if (ad != null) {
            // The field is public and can be null, so the map is recreated before it is cleared.
            if (adMap == null) adMap = new HashMap<>();
            adMap.clear();
            if (ad.getSplash() != null) {
                adMap.put("splash", ad.getSplash());
            }
            if (ad.getTable() != null) {
                adMap.put("table", ad.getTable());
            }
            if(ad.getTemplate()!=null&&ad.getTemplate().size()>0) {
                for (ADDataBean.SplashAndTableAd table : ad.getTemplate()) {
                    WeatherDebugLog.logInfo("位置数据 :  "+table.getPosition());
                    adMap.put(table.getPosition(), table);
                }
            }
        }
    }

    /**
     * Sends the ad request and the news request at the same time; neither waits for the other, so
     * their callbacks may run in either order. The three arguments go only into the ad request
     * body.
     */
    public void fetchAd(String appId, String appName, String appVersion) {

        disposables.add(AdHttp.getInstance().getApi().postAd(new ADBodyRequest(appId, appName,appVersion)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<ADDataBean>>() {
                    @Override
                    public void accept(ApiResponse<ADDataBean> apiResponse) throws Throwable {

                        WeatherDebugLog.logInfo("ok new Ad :  " + apiResponse);
                        // Only code 2000 with data present counts as success; any other response
                        // clears ad, innerAds and the cached JSON.
                        if (apiResponse.code == 2000 && apiResponse.data != null) {
                            // An empty JSON string leaves the previous ad and the previous cache
                            // untouched.
                            if (TextUtils.isEmpty(apiResponse.data.getJsonData())) return;
                            Gson gson = new Gson();
                            AdRepository.this.ad = gson.fromJson(apiResponse.data.getJsonData(), ADDataBean.Ad.class);

                            WeatherDebugLog.logInfo("ok new Ad dododod:  " + AdRepository.this.ad);
                            AdRepository.this.innerAds = AdRepository.this.ad.getInner();
                            // innerAds and adMap must be derived after ad is replaced. Otherwise
                            // getAd serves entries from the old payload.
                            refreshAdMap();
                            // Stores the raw JSON rather than the parsed object, so loadCachedAd
                            // can parse it again later.
                            PrefsHelper.putDefaultString("sp_key_ad_config", apiResponse.data.getJsonData());
                        } else {
                            // With ad null and the cache emptied, a later loadCachedAd finds
                            // nothing to restore.
                            AdRepository.this.ad = null;
                            AdRepository.this.innerAds = null;
                            PrefsHelper.putDefaultString("sp_key_ad_config", "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                        WeatherDebugLog.logInfo("error :  " + throwable.getMessage());
                        // Network errors land here, and so do exceptions thrown inside the success
                        // callback, such as a JSON parse failure.
                        AdRepository.this.ad = null;
                        AdRepository.this.innerAds = null;
                        PrefsHelper.putDefaultString("sp_key_ad_config", "");
                    }
                }));

        // 请求新闻资讯
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // A fixed body; the news request takes nothing from the fetchAd arguments.
        RequestBody body = RequestBody.create(mediaType, "{\"code\": \"baidu\"}");

        disposables.add(AdHttp.getInstance().getApi().postNews(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<List<NewsInfoBean>>>() {
                    @Override
                    public void accept(ApiResponse<List<NewsInfoBean>> apiResponse) throws Throwable {

                        WeatherDebugLog.logInfo("ok fetchNewsData Ad :  " + apiResponse);
                        // Any other code leaves the previous newsList in place, whereas the error
                        // path clears it.
                        if (apiResponse.code == 2000 && apiResponse.data != null) {
                            AdRepository.this.newsList = apiResponse.data;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        WeatherDebugLog.logInfo("error :  " + throwable.getMessage());
                        AdRepository.this.newsList = null;
                    }
                }));

    }

    /**
     * Returns null for a null position or for a position with no entry. An empty map first
     * triggers loadCachedAd, which restores from preferences only while ad is null and then
     * rebuilds the map.
     */
    public ADDataBean.SplashAndTableAd getAd(String position) {
        if (position == null) return null;
        if (adMap == null || adMap.size() == 0) {
            loadCachedAd();
        }
        return adMap != null ? adMap.get(position) : null;
    }


    /**
     * Returns the server list itself whenever it has entries. Otherwise it builds a new fallback
     * list on every call: 10 categories for VIDEO and 18 for any other type, including null.
     */
    public List<NewsInfoBean> getNewsList(NewsType newsType) {
        if (this.newsList != null && this.newsList.size() > 0) {
            return this.newsList;
        } else {
            if (NewsType.VIDEO == newsType) {
                List<NewsInfoBean> infoBeanList = new ArrayList<>();
                infoBeanList.add(new NewsInfoBean("推荐","1057"));
                infoBeanList.add(new NewsInfoBean("小品","1062"));
                infoBeanList.add(new NewsInfoBean("音乐","1058"));
                infoBeanList.add(new NewsInfoBean("搞笑","1059"));
                infoBeanList.add(new NewsInfoBean("影视","1060"));
                infoBeanList.add(new NewsInfoBean("游戏","1067"));
                infoBeanList.add(new NewsInfoBean("生活","1066"));
                infoBeanList.add(new NewsInfoBean("观天下","1064"));
                infoBeanList.add(new NewsInfoBean("娱乐","1061"));
                infoBeanList.add(new NewsInfoBean("社会","1063"));
                return infoBeanList;
            } else {

                List<NewsInfoBean> infoBeanList = new ArrayList<>();
                 infoBeanList.add(new NewsInfoBean("推荐", "1022"));
                 infoBeanList.add(new NewsInfoBean("娱乐", "1001"));
                 infoBeanList.add(new NewsInfoBean("视频", "1057"));
                 infoBeanList.add(new NewsInfoBean("热讯", "1081"));
                 infoBeanList.add(new NewsInfoBean("健康", "1043"));
                 infoBeanList.add(new NewsInfoBean("母婴", "1042"));
                 infoBeanList.add(new NewsInfoBean("生活", "1035"));
                 infoBeanList.add(new NewsInfoBean("游戏", "1040"));
                 infoBeanList.add(new NewsInfoBean("汽车", "1007"));
                 infoBeanList.add(new NewsInfoBean("财经", "1006"));
                 infoBeanList.add(new NewsInfoBean("科技", "1013"));
                 infoBeanList.add(new NewsInfoBean("热点", "1021"));
                 infoBeanList.add(new NewsInfoBean("搞笑", "1025"));
                 infoBeanList.add(new NewsInfoBean("体育", "1002"));
                 infoBeanList.add(new NewsInfoBean("时尚", "1009"));
                 infoBeanList.add(new NewsInfoBean("女人", "1034"));
                 infoBeanList.add(new NewsInfoBean("看点", "1047"));
                 infoBeanList.add(new NewsInfoBean("动漫", "1055"));

                 return infoBeanList;

            }
        }
    }


    /**
     * Tells callers whether getNewsList will return server data rather than the built-in list.
     */
    public boolean hasNewsList() {
        return this.newsList != null && this.newsList.size() > 0;
    }

    /**
     * Reads the cache only while ad is null, so a payload already loaded is not replaced by the
     * stored one. The cache is parsed with JsonUtils instead of Gson. refreshAdMap runs in every
     * case and rebuilds the map from whatever ad holds.
     */
    public final void loadCachedAd() {
        if (this.ad == null) {
            String cacheJson = PrefsHelper.getDefaultString("sp_key_ad_config", "");
            WeatherDebugLog.logWithTag("XhwnlAd", "cacheJson:" + cacheJson);
            if (!TextUtils.isEmpty(cacheJson)) {
                this.ad = JsonUtils.fromJson(cacheJson, ADDataBean.Ad.class);
                if (this.ad != null) {
                    this.innerAds = this.ad.getInner();
                }
            }
        }
        refreshAdMap();
    }

    public String getImageUrl() {
        return config != null ? config.getImageUrl() : "";
    }


    public List<ADDataBean.InnerAd> getInnerAds() {
        if (this.innerAds != null) {
            return innerAds;
        }
        return null;
    }

    public String getUrl() {
        return config != null ? config.getUrl() : "";
    }

    public boolean isEnabled() {
        return config != null && config.isEnabled();
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }

    /**
     * The ad SDKs start with the one ad app id the app configures (AdConfig's url).
     */
    public String getBaiduAppId() {
        return getUrl();
    }

    public String getTouTiaoAppId() {
        return getUrl();
    }

    /**
     * The ad SDKs log in a debuggable build.
     */
    public boolean isDebug() {
        // Returns false when no context is set; otherwise it tests the FLAG_DEBUGGABLE bit in the
        // app's ApplicationInfo flags.
        return AppContext.getContext() != null
                && (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * An ad event; no server takes these reports, so it goes to the debug log.
     */
    public void report(String adPosEid, String reqId, String transId) {
        WeatherDebugLog.logInfo("report " + adPosEid + " " + reqId + " " + transId);
    }

}
