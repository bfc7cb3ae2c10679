/*
 * Home screen that hosts weather, news, calendar and settings fragments in one container and
 * switches between them by hiding and showing, so each keeps its state. Tab clicks and
 * TabSwitchEvent2 events from RxBus go through switchFragment, which tracks the visible fragment
 * in mCurrentFragment, and updateTabStyles, which redraws all four tab buttons. Startup in
 * initViews builds the fragments, binds clicks, starts an update check, subscribes to tab events
 * and may schedule a delayed middle ad. onDestroy undoes that work by unsubscribing, removing the
 * pending ad runnable and disposing the shared CompositeDisposable. Each tab also writes the
 * "redrain_isvis" preference.
 */
package com.brarelor.wea.activity;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobads.action.BaiduAction;
import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.module.almanac.AlmanacTabFragment;
import com.brarelor.calendar.module.calendar.CalendarTabFragment;
import com.brarelor.calendar.module.mine.MineTabFragment;
import com.brarelor.calendar.widget.YiJiBottomWidgetDialog;
import com.brarelor.wea.MainApplication;
import com.brarelor.wea.base.AppBaseActivity;
import com.brarelor.wea.databinding.ActivityMainBinding;
import com.brarelor.wea.fragment.NewsFragment;
import com.brarelor.wea.fragment.SettingsFragment;
import com.brarelor.weather.fragment.WeatherFragment;
import com.quli.zstqt.R;

import java.util.ArrayList;
import java.util.List;

import alvenix.task.RedPacketManager;
import app.ads.AdProviderImpl;
import app.ad.AdRepository;
import app.util.DeviceInfo;
import app.util.ResourceSafeUtils;
import app.util.RxBus;
import app.util.ToastUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import event.TabSwitchEvent2;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.adsdk.AdListener;
import app.adsdk.AdRequest;

import helper.ActivityHelper;

import update.UpdateChecker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/wea/homepage")
public final class MainActivity extends AppBaseActivity {
    /**
     * Set in initFragments; switchFragment needs it, so no tab switch may happen before
     * initFragments runs.
     */
    public FragmentManager mFragmentManager;
    public WeatherFragment weatherFragment;
    public NewsFragment newsFragment;
    public CalendarTabFragment calendarFragment;
    public SettingsFragment settingsFragment;
    public MineTabFragment mineFragment;
    public AlmanacTabFragment almanacFragment;

    /**
     * The fragment now shown in R.id.rl_replace; switchFragment hides it before showing the next
     * one and then stores the new one here.
     */
    public Fragment mCurrentFragment;

    public ArrayList<Fragment> fragments;

    /**
     * Indexed by tab position: updateTabStyles reads index 0 for weather, 1 news, 2 calendar and 3
     * settings, so both arrays must keep this order.
     */
    public final int[] tabIconsNormal = {
            R.drawable.tab_home_01,        // radio_weather
            R.drawable.tab_news_01,        // radio_news
            R.drawable.tab_calendar_01,    // radio_calendar
            R.drawable.tab_settings_01     // radio_settings
    };
    public final int[] tabIconsSelected = {
            R.drawable.tab_home_02,    // radio_weather
            R.drawable.tab_news_02,    // radio_news
            R.drawable.tab_calendar_02, // radio_calendar
            R.drawable.tab_settings_02  // radio_settings
    };

    public List<String> mTitles = new ArrayList<>();
    /**
     * Starts on the weather tab, which matches initFragments adding the weather fragment first.
     */
    public int mCurrentClickRadioButtonId = R.id.radio_weather;

    public boolean redrainVisible = true;

    /**
     * Built on the first getAdManager call by AdProviderFactory, then reused for every later ad
     * request.
     */
    public final Lazy adManager = LazyKt.lazy(AdProviderFactory.INSTANCE);

    /**
     * Builds an ActivityHelper bound to this activity on first getValue.
     */
    public final Lazy moduleLazy = LazyKt.lazy(
            new Function0<ActivityHelper>() {
                @Override
                public ActivityHelper invoke() {
                    return new ActivityHelper(MainActivity.this);
                }
            }
    );

    public final Lazy<CompositeDisposable> disposablesLazy = LazyKt.lazy(
            DisposableBagFactory.INSTANCE
    );

    /**
     * Bound to the main looper, so the delayed ad runnable runs on the UI thread.
     */
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * Posted once from scheduleTableAd after the configured interval; onDestroy removes it from
     * mainHandler, so no ad shows on a closed screen.
     */
    public final Runnable adRunnable = () -> showMiddleAd(MainActivity.this);

    /**
     * Static and given the activity explicitly, so adRunnable captures only that reference. It
     * asks for the "wea_middle_ad" placement in the "table" scene with caching on. All listener
     * callbacks are empty, so the outcome of a show, click, close or error is ignored.
     */
    public static void showMiddleAd(MainActivity activity) {
        AdRequest req = new AdRequest.Builder()
                .setPlacement("wea_middle_ad")
                .setScene("table")
                .setCacheEnabled(true)
                .build();
        activity.getAdManager().show(activity, req, new AdListener() {
            @Override public void onAdShown(@NonNull String source) { }
            @Override public void onAdClicked(@NonNull String source) { }
            @Override public void onAdClosed(@NonNull String source) { }
            @Override public void onError() { }
            @Override public void onAdLoaded(@NonNull View view) { }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first launch: it logs a REGISTER action with a user_name of "190" followed by
        // the current time in milliseconds. A JSON failure is printed and the launch goes on.
        if (DeviceInfo.isFirstLaunch(this)) {
            try {
                JSONObject props = new JSONObject();
                props.put("user_name", "190" + System.currentTimeMillis());
                BaiduAction.logAction("REGISTER", props);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the TabSwitchEvent2 subscription made in registerTabEvents; sticky events are also
        // cleared so a later instance does not replay them.
        RxBus.getInstance().unregister(this);
        RxBus.getInstance().removeAllStickyEvents();
        mainHandler.removeCallbacks(adRunnable);
        // Disposing the bag cancels the update check that checkForUpdate added. It runs last,
        // after the handler and bus cleanup.
        getDisposables().dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Double-back exit. mExitTime starts at 0, so the first press shows the toast and
                // records the time. With a press at 10000 ms, a second press at 11500 (difference
                // 1500) finishes, while one at 12500 (difference 2500) shows the toast again and
                // resets the time.
                if (System.currentTimeMillis() - mExitTime < 2000) {
                    finish();
                } else {
                    ToastUtils.showShort("再按一次返回键退出应用");
                    mExitTime = System.currentTimeMillis();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The back key is always consumed, so the default back handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public long mExitTime;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (String s : permissions) {
            if (Intrinsics.areEqual(s, Manifest.permission.READ_PHONE_STATE)) {
            }
        }
    }

    @Override
    public void initViews() {
        onPreCreate();
        initFragments();
        bindTabClicks();
        checkForUpdate();
        registerTabEvents();
        scheduleTableAd();
        // The new-user red packet pops up over the main screen when its task says so.
        RedPacketManager.instance.startAutoShow(this);
        // Written with commit, so the flag is stored synchronously before initViews returns.
        MainApplication.prefsEditor.putBoolean("redrain_isvis", true).commit();
    }

    /**
     * The cast is needed because adManager is a raw Lazy.
     */
    public final AdProviderImpl getAdManager() {
        return (AdProviderImpl) adManager.getValue();
    }

    public final CompositeDisposable getDisposables() {
        return disposablesLazy.getValue();
    }

    public final int[] getTabIcons(int normalIconId, int clickRadioButtonId) {
        // Chooses the whole array, and the caller picks its own index. For a click on radio_news,
        // the news tab reads tabIconsSelected[1] and the other three read tabIconsNormal at their
        // positions.
        return (normalIconId == clickRadioButtonId) ? tabIconsSelected : tabIconsNormal;
    }

    public final int getTabColor(int radioButtonId, int clickRadioButtonId) {
        return radioButtonId == clickRadioButtonId ? R.color.c_096AFD : R.color.c_C1C3C6;
    }

    public final Typeface getTabTypeface(int radioButtonId, int clickRadioButtonId) {
        return radioButtonId == clickRadioButtonId ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    /**
     * Restyles all four tabs on each call, so the previously selected tab is cleared without
     * tracking it. Each tab compares its own id with clickRadioButtonId to pick its color,
     * typeface and top icon.
     */
    public final void updateTabStyles(int clickRadioButtonId) {
        ActivityMainBinding binding = getBinding();
        RadioButton radio = binding.weatherRadio;
        radio.setTextColor(radio.getResources().getColor(getTabColor(R.id.radio_weather, clickRadioButtonId)));
        radio.setTypeface(getTabTypeface(R.id.radio_weather, clickRadioButtonId));
        radio.setCompoundDrawablesWithIntrinsicBounds(0, getTabIcons(R.id.radio_weather, clickRadioButtonId)[0], 0, 0);

        radio = binding.newsRadio;
        radio.setTextColor(radio.getResources().getColor(getTabColor(R.id.radio_news, clickRadioButtonId)));
        radio.setTypeface(getTabTypeface(R.id.radio_news, clickRadioButtonId));
        radio.setCompoundDrawablesWithIntrinsicBounds(0, getTabIcons(R.id.radio_news, clickRadioButtonId)[1], 0, 0);

        radio = binding.calendarRadio;
        radio.setTextColor(radio.getResources().getColor(getTabColor(R.id.radio_calendar, clickRadioButtonId)));
        radio.setTypeface(getTabTypeface(R.id.radio_calendar, clickRadioButtonId));
        radio.setCompoundDrawablesWithIntrinsicBounds(0, getTabIcons(R.id.radio_calendar, clickRadioButtonId)[2], 0, 0);

        radio = binding.settingsRadio;
        radio.setTextColor(radio.getResources().getColor(getTabColor(R.id.radio_settings, clickRadioButtonId)));
        radio.setTypeface(getTabTypeface(R.id.radio_settings, clickRadioButtonId));
        radio.setCompoundDrawablesWithIntrinsicBounds(0, getTabIcons(R.id.radio_settings, clickRadioButtonId)[3], 0, 0);
    }

    public final void onPreCreate() {
    }

    @Override
    public boolean useStatusBarColor() {
        return false;
    }

    @Override
    public ViewBinding createViewBinding() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        // Throws at once if inflate returned null, rather than failing later in a getBinding cast.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) getViewBinding();
    }

    public final void registerTabEvents() {
        RxBus.getInstance().subscribe(this, TabSwitchEvent2.class, event -> onTabEvent(MainActivity.this, event));
    }

    /**
     * The disposable returned by the check goes into the shared bag, so onDestroy stops it if the
     * screen closes first.
     */
    public final void checkForUpdate() {
        // A silent update check at start: only a newer release shows, in the update dialog.
        getDisposables().add(UpdateChecker.checkUpdate(this, ResourceSafeUtils.getColorSafe(R.color.wea_app_blue), 100, true));
    }

    /**
     * Only the weather fragment is attached here. The others are added to the container on their
     * first switch, in switchFragment's not-added branch.
     */
    public final void initFragments() {
        fragments = new ArrayList<>();
        weatherFragment = new WeatherFragment();
        newsFragment = new NewsFragment();
        calendarFragment = new CalendarTabFragment();
        settingsFragment = new SettingsFragment();
        mCurrentFragment = weatherFragment;
        fragments.add(weatherFragment);
        fragments.add(calendarFragment);
        fragments.add(settingsFragment);
        mTitles = new ArrayList<>();
        mTitles.add("首页");
        mTitles.add("资讯");
        mTitles.add("日历");
        mTitles.add("工具");
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = mFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "mFragmentManager.beginTransaction()");
        Intrinsics.checkNotNull(mCurrentFragment);
        beginTransaction.add(R.id.rl_replace, mCurrentFragment);
        beginTransaction.commit();
    }

    /**
     * Method references route each tab tap to its handler. Each handler switches the fragment,
     * records the clicked id, restyles the tabs and writes the flag.
     */
    public final void bindTabClicks() {
        getBinding().newsRadio.setOnClickListener(this::onNewsTabClick);
        getBinding().weatherRadio.setOnClickListener(this::onWeatherTabClick);
        getBinding().calendarRadio.setOnClickListener(this::onCalendarTabClick);
        getBinding().settingsRadio.setOnClickListener(this::onSettingsTabClick);
    }

    /**
     * No-op when the target is already shown. A fragment not yet added is added on top of the
     * hidden current one, and a fragment already added is only shown again, so it is never
     * attached twice. A null target throws in checkNotNull.
     */
    public final void switchFragment(Fragment newFragment) {
        if (mCurrentFragment != newFragment) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            Intrinsics.checkNotNull(newFragment);
            if (!newFragment.isAdded()) {
                Intrinsics.checkNotNull(mCurrentFragment);
                transaction.hide(mCurrentFragment)
                        .add(R.id.rl_replace, newFragment)
                        .commit();
            } else {
                Intrinsics.checkNotNull(mCurrentFragment);
                transaction.hide(mCurrentFragment).show(newFragment).commit();
            }
            mCurrentFragment = newFragment;
        }
    }

    public final void onNewsTabClick(View it) {
        switchFragment(newsFragment);
        mCurrentClickRadioButtonId = R.id.radio_news;
        updateTabStyles(R.id.radio_news);
        // The news tab is the only tab that turns the "redrain_isvis" flag on. The weather,
        // calendar and settings taps turn it off.
        redrainVisible = true;
        MainApplication.prefsEditor.putBoolean("redrain_isvis", true).commit();
    }

    public final void onWeatherTabClick(View it) {
        switchFragment(weatherFragment);
        mCurrentClickRadioButtonId = R.id.radio_weather;
        updateTabStyles(R.id.radio_weather);
        redrainVisible = false;
        MainApplication.prefsEditor.putBoolean("redrain_isvis", false).commit();
    }

    public final void onCalendarTabClick(View it) {
        switchFragment(calendarFragment);
        mCurrentClickRadioButtonId = R.id.radio_calendar;
        updateTabStyles(R.id.radio_calendar);
        redrainVisible = false;
        MainApplication.prefsEditor.putBoolean("redrain_isvis", false).commit();
    }

    public final void onSettingsTabClick(View it) {
        // Before switching, it passes the weather fragment's current item position to the settings
        // fragment, using 0 when there is no weather fragment.
        if (settingsFragment != null) {
            int current = weatherFragment != null ? weatherFragment.getCurrentItemPosition() : 0;
            settingsFragment.setCurItem(current);
        }
        switchFragment(settingsFragment);
        mCurrentClickRadioButtonId = R.id.radio_settings;
        updateTabStyles(R.id.radio_settings);
        redrainVisible = false;
        MainApplication.prefsEditor.putBoolean("redrain_isvis", false).commit();
    }

    public final void scheduleTableAd() {
        // If the repository has no "table" ad, nothing is scheduled. Otherwise the ad runs once,
        // after getIntervalTime milliseconds.
        ADDataBean.SplashAndTableAd splashAndTableAd = AdRepository.getInstance().getAd("table");
        if (splashAndTableAd != null) {
            mainHandler.postDelayed(adRunnable, splashAndTableAd.getIntervalTime());
        }
    }

    /**
     * A "tab_lunar" event simulates a click on the calendar tab so styles, fragment and the stored
     * flag all update the same way as a user tap. "tab_mine" shows the mine hub in the tab area
     * (it has no tab button; a tab button switches away from it), "tab_almanac" the almanac list
     * likewise, and "show_widget_provider" opens the add-widget sheet.
     */
    public static final void onTabEvent(MainActivity activity, TabSwitchEvent2 event) {
        // After the null check, an unknown tag does nothing.
        if (event == null) return;
        if (Intrinsics.areEqual(event.tag, "tab_lunar")) {
            activity.getBinding().calendarRadio.performClick();
        } else if (Intrinsics.areEqual(event.tag, "tab_mine")) {
            // The fragment is created once and kept in the field, so later events find it already
            // added and switchFragment only shows it. The tab styles are left as they were.
            if (activity.mineFragment == null) {
                activity.mineFragment = new MineTabFragment();
            }
            activity.switchFragment(activity.mineFragment);
        } else if (Intrinsics.areEqual(event.tag, "tab_almanac")) {
            if (activity.almanacFragment == null) {
                activity.almanacFragment = new AlmanacTabFragment();
            }
            activity.switchFragment(activity.almanacFragment);
        } else if (Intrinsics.areEqual(event.tag, "show_widget_provider")) {
            new YiJiBottomWidgetDialog().show(activity.getSupportFragmentManager(), "MainActivity");
        }
    }

}
