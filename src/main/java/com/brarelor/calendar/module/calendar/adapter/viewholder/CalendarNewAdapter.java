/*
 * Shows a news feed from the DPSdk content SDK inside this item's FrameLayout. When bindData gets
 * a non-null menu and a FragmentManagerProvider has been set, it creates a new news-tabs widget
 * and replaces the container's fragment with the widget's fragment. The news listener's callbacks
 * do nothing beyond the defaults. Each ad-listener callback logs its name and map through
 * logAdEvent and log to WeatherDebugLog under this class's tag.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSecondaryPageType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;

import app.calendar.CalendarMenu;
import app.log.WeatherDebugLog;
import app.resources.ViewIds;

import java.util.List;
import java.util.Map;

public class CalendarNewAdapter extends CalendarTabAdapter.BaseCalendarViewHolder {

    public FrameLayout container;


    /**
     * Must be set through setFragmentManagerProvider before bindData; while it is null, bindData
     * does nothing.
     */
    public NewsViewHolder.FragmentManagerProvider fragmentManagerProvider;
    /**
     * Both fields are overwritten on every bind that reaches createWidget, so they always point to
     * the most recent widget and its fragment.
     */
    public Fragment fragment;
    public IDPWidget widget;

    public CalendarNewAdapter(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(ViewIds.newsContainer);
    }

    public void setFragmentManagerProvider(NewsViewHolder.FragmentManagerProvider fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public void bindData(CalendarMenu calendarMenu, int position) {
        if (calendarMenu != null) {
            if (fragmentManagerProvider != null) {
                FragmentManager fragmentManager = fragmentManagerProvider.getFragmentManager();
                createWidget();
                fragment = widget.getFragment();
                fragmentManager.beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so newsListener and adListener are
     * already set whenever this method is called, even though they are declared below it. The
     * settings are all-channel content, 8 offscreen pages and padding 12, with detail screens
     * allowed to stay on and to show over the lock screen.
     */
    public final void createWidget() {
        widget = DPSdk.factory()
                .createNewsTabs(DPWidgetNewsParams.obtain()
                .allowDetailScreenOn(true)
                .allowDetailShowLock(true)
                .offscreenPageLimit(8)
                .channelCategory("__all__")
                .padding(12)
                .scene("\u65b0\u95fb\u4fe1\u606f\u6d41")
                .listener(newsListener)
                .adListener(adListener)
        );
    }

    /**
     * String.valueOf turns a null message into "null" before it is logged.
     */
    public static void log(String message) {
        WeatherDebugLog.logDebugTag("CalendarNewAdapter", String.valueOf(message));
    }

    public final IDPNewsListener newsListener = new IDPNewsListener() {
        @Override
        public void onDPRequestStart(@Nullable Map<String, Object> map) {
        }

        @Override
        public void onDPRequestSuccess(List<Map<String, Object>> list) {
        }

        @Override
        public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
        }

        @Override
        public void onDPNewsItemClick(Map<String, Object> data) {
            super.onDPNewsItemClick(data);
        }

        @Override
        public List<Long> onDPNewsFilter(List<Map<String, Object>> list) {
            // Returns null, so this filter hands no item ids back to the SDK.
            return null;
        }

        @Override
        public void onDPNewsScrollTop(@Nullable Map<String, Object> map) {
        }

        @Override
        public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData iDPNativeData) {
        }

        @Override
        public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData iDPNativeData) {
        }

        @Override
        public void onDPNewsDetailLoad() {
        }

        @Override
        public void onDPNewsDetailEnter(Map<String, Object> map) {
        }

        @Override
        public void onDPNewsDetailExit(Map<String, Object> map) {
        }

        @Override
        public void onDPNewsDetailExitOnce(Map<String, Object> map) {
        }

        @Override
        public void onDPVideoPlay(Map<String, Object> map) {
        }

        @Override
        public void onDPVideoPause(Map<String, Object> map) {
        }

        @Override
        public void onDPVideoContinue(Map<String, Object> map) {
        }

        @Override
        public void onDPVideoOver(Map<String, Object> map) {
        }

        @Override
        public void onDPRelatedNewsClick(Map<String, Object> map) {
        }

        @Override
        public View onDPOtherView(DPSecondaryPageType dpSecondaryPageType, Map<String, Object> map) {
            return super.onDPOtherView(dpSecondaryPageType, map);
        }

        @Override
        public void onDPNewsVideoDetailOrientation(Map<String, Object> map) {
        }

        @Override
        public void onDPRefreshStart() {
            super.onDPRefreshStart();
        }

        @Override
        public void onDPRefreshFinish() {
            super.onDPRefreshFinish();
        }
    };

    /**
     * Each callback prefixes the map's toString with its own name, so the log shows which ad stage
     * fired.
     */
    public final IDPAdListener adListener = new IDPAdListener() {
        @Override
        public void onDPAdRequest(Map<String, Object> map) {
            logAdEvent("onDPAdRequest map =  " + map.toString());
        }

        @Override
        public void onDPAdRequestSuccess(Map<String, Object> map) {
            logAdEvent("onDPAdRequestSuccess map = " + map.toString());
        }

        @Override
        public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
            logAdEvent("onDPAdRequestFail map = " + map.toString());
        }

        @Override
        public void onDPAdFillFail(Map<String, Object> map) {
            logAdEvent("onDPAdFillFail map = " + map.toString());
        }

        @Override
        public void onDPAdShow(Map<String, Object> map) {
            logAdEvent("onDPAdShow map = " + map.toString());
        }

        @Override
        public void onDPAdClicked(Map<String, Object> map) {
            logAdEvent("onDPAdClicked map = " + map.toString());
        }

        @Override
        public void onDPAdPlayStart(Map<String, Object> map) {
            logAdEvent("onDPAdPlayStart map = " + map.toString());
        }

        @Override
        public void onDPAdPlayContinue(Map<String, Object> map) {
            logAdEvent("onDPAdPlayContinue map = " + map.toString());
        }

        @Override
        public void onDPAdPlayPause(Map<String, Object> map) {
            logAdEvent("onDPAdPlayPause map = " + map.toString());
        }

        @Override
        public void onDPAdPlayComplete(Map<String, Object> map) {
            logAdEvent("onDPAdPlayComplete map = " + map.toString());
        }
    };

    /**
     * Sends ad events to the same tag as every other log from this class.
     */
    public static void logAdEvent(String message) {
        log(message);
    }

}
