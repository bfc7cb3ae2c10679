/*
 * The application object that sets up process-wide state in onCreate. This includes a static self
 * reference, the "weather" shared preferences with a single shared editor, a process lifecycle
 * observer that records when the app goes to the background, the router, a splash hook registered
 * with AppLifecycleMonitor, and Baidu Action on mainland-China devices. Analytics and ad setup run
 * through the base-class hooks preInitSdks and initSdks rather than through onCreate. cpuData and
 * adConfig are plain holders that other code fills through their setters.
 */
package com.brarelor.wea;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.baidu.mobads.action.BaiduAction;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.brarelor.wea.activity.splash.HotSplashActivity;
import com.brarelor.wea.activity.splash.SplashActivity;
import com.quli.zstqt.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdRepository;
import app.ads.AdSdkInitializer;
import app.ads2.AdConfig;
import app.ads2.AdManager;
import app.util.DeviceInfo;
import app.util.ResourceSafeUtils;

import app.feed.AdClickResolver;
import app.lifecycle.AppLifecycleMonitor;
import app.util.PrefsHelper;
import app.router.RouterManager;
import app.base.AppContext;

public class MainApplication extends AppContext {

    /**
     * Set in onCreate, so getInstance returns null until then.
     */
    public static MainApplication instance;
    public static SharedPreferences prefs;
    /**
     * One editor shared by all callers, created once from prefs. Changes made through it persist
     * only after apply or commit.
     */
    public static SharedPreferences.Editor prefsEditor;

    /**
     * 0 means the app has not gone to the background yet in this process. Otherwise it holds the
     * wall-clock milliseconds of the last ON_PAUSE.
     */
    public Long backgroundTime = 0L;

    public IBasicCPUData cpuData;

    /**
     * This field is separate from the local AdConfig built in initSdkConfig, which shadows the
     * name and does not set it.
     */
    public AdClickResolver adConfig;

    @Override
    public void initSdks() {
        initUmeng();
        initSdkConfig();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = getSharedPreferences("weather", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // ProcessLifecycleOwner reports on the app as a whole. Pause and resume here therefore
        // follow the whole app leaving or returning, not single activity changes.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessObserver());

        initRouter();
        initSplashLifecycle();
        initBaiduAction();
    }

    public class ProcessObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onAppBackground() {
            backgroundTime = System.currentTimeMillis();
            Log.e("ProcessLifeCycler", "onAppBackground called");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onAppForeground() {
            if (backgroundTime != 0L) {
                // Time spent in background is measured but not acted on
                long duration = System.currentTimeMillis() - backgroundTime;
            }
            Log.e("ProcessLifeCycler", "onAppForeground called");
        }
    }


    /**
     * The config is built disabled. Its url and title are also passed to fetchAd, together with
     * the fixed version name from getVersionName.
     */
    public final void initSdkConfig() {
        AdConfig adConfig
                = new AdConfig.AdConfigBuilder()
                .withTitle(ResourceSafeUtils.getStringSafe(R.string.app_name))
                .withUrl("YOUR_AD_APP_ID")
                .withImageUrl("")
                .withEnabled(false)
                .build();
        AdManager.getInstance().init(this, adConfig, new AdSdkInitializer());
        // The placements and news categories for this app id, cached for the next start.
        AdRepository.getInstance().fetchAd(adConfig.getUrl(), adConfig.title, getVersionName());
    }

    public final void initBaiduAction() {
        if (DeviceInfo.isMainlandChina(getContext())) {
            // The native library is loaded before BaiduAction.init. On devices outside mainland
            // China, none of this block runs.
            System.loadLibrary("msaoaidsec");
            BaiduAction.setPrintLog(false);
            BaiduAction.enableClip(false);
            BaiduAction.init(this, 0L, "YOUR_BAIDU_ACTION_SECRET_KEY");
            BaiduAction.setActivateInterval(this, 7);
        }
    }

    public final void initUmeng() {
        String channel = DeviceInfo.getChannel(getContext());
        // initSdks calls this, while preInitSdks calls preInitUmeng. Both read the same channel,
        // so both calls use one channel value.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public final void preInitUmeng() {
        String channel = DeviceInfo.getChannel(getContext());
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public int getVersionCode() {
        return 100;
    }

    @Nullable
    @Override
    public String getVersionName() {
        return "1.0.0";
    }

    @Override
    public boolean isShowAgreement() {
        // Returns true when the key has never been stored, as on a fresh install.
        return PrefsHelper.getDefaultBoolean("sp_key_agreement", true);
    }

    @Override
    public void preInitSdks() {
        preInitUmeng();
    }

    public IBasicCPUData getCpuData() {
        return cpuData;
    }

    public AdClickResolver getAdConfig() {
        return adConfig;
    }

    public final void initRouter() {
        RouterManager.init(this);
    }

    public final void initSplashLifecycle() {
        // The splash screens are listed by simple class name, so a renamed activity class changes
        // what the monitor receives as ignored.
        new AppLifecycleMonitor().register("splash", new AppLifecycleMonitor.Callback() {
            @Override
            public List<String> getIgnoredActivities() {
                List<String> paths = new ArrayList<>();
                paths.add(HotSplashActivity.class.getSimpleName());
                paths.add(SplashActivity.class.getSimpleName());
                return paths;
            }

            @Override
            public void onSplashSkipped(Activity activity) {

            }

            @Override
            public void showSplash(Activity activity) {
                // Navigation by path relies on RouterManager.init having run; onCreate ensures
                // this by calling initRouter before initSplashLifecycle.
                RouterManager.get().build("/wea/hotSplash")
                        .navigation();
            }
        });
    }

    public void setCpuData(IBasicCPUData cpuData) {
        this.cpuData = cpuData;
    }

    public void setAdConfig(AdClickResolver adConfig) {
        this.adConfig = adConfig;
    }
}
