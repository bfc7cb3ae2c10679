/*
 * Embeds a single-tab DPSdk news widget inside a BaseFragment. onViewCreated builds the widget
 * with initNewsWidget and places the widget's own fragment into AdIds.fragmentContainer through
 * the child fragment manager. After that, hidden, pause, resume and visibility-hint changes on
 * this host are passed straight on to the embedded fragment. Ad events are written to the debug
 * log, most news callbacks do nothing, and onDestroy releases the widget.
 */
package com.brarelor.ad.newapi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSecondaryPageType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.brarelor.ad.databinding.FragmentNewsAdTtBinding;
import com.brarelor.ad.video.VideoFullAdFragment;
import com.brarelor.baselib.base.BaseFragment;

import ads.AdIds;

import app.log.WeatherDebugLog;

import java.util.List;
import java.util.Map;

public class TTNewFragment extends BaseFragment {
    /**
     * Tag taken from VideoFullAdFragment's simple name, so this fragment's log lines carry that
     * class's name.
     */
    public static final String logTag = VideoFullAdFragment.class.getSimpleName();

    @Override
    @NonNull
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToParent is false: the inflated view is returned, not added to container here.
        return FragmentNewsAdTtBinding.inflate(inflater, container, false);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the view was never created, since the widget is only built in onViewCreated.
        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (widgetFragment != null) {
            widgetFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // widgetFragment is null until onViewCreated, so a pause before that is simply not
        // forwarded.
        if (widgetFragment != null) {
            widgetFragment.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (widgetFragment != null) {
            widgetFragment.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the widget must exist before getFragment, and this fragment's view,
        // holding the container, must exist before the transaction, which is why this lives in
        // onViewCreated.
        initNewsWidget();
        widgetFragment = newsWidget.getFragment();
        // commitNow places the widget fragment synchronously into the container inside this
        // fragment's view.
        getChildFragmentManager().beginTransaction()
                .replace(AdIds.fragmentContainer, widgetFragment)
                .commitNow();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pagers may call this before the view exists; the null check covers that case, and later
        // hints reach the embedded fragment directly.
        super.setUserVisibleHint(isVisibleToUser);
        if (widgetFragment != null) {
            widgetFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Built in initNewsWidget; stays null if the view is never created.
     */
    public IDPWidget newsWidget;

    /**
     * Both detail options on, eight offscreen pages, channel category "__all__", padding 12, a
     * scene label and the two listener fields; createNewsOneTab yields a single feed rather than
     * tabbed channels.
     */
    public final void initNewsWidget() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain()
                .allowDetailScreenOn(true).allowDetailShowLock(true)
                .offscreenPageLimit(8).channelCategory("__all__").padding(12).scene("新闻信息流").listener(newsListener).adListener(adListener);
        newsWidget = DPSdk.factory().createNewsOneTab(newsParams);
    }

    public Fragment widgetFragment;

    /**
     * Assigned during construction, before onViewCreated, so it is never null when passed to the
     * parameters.
     */
    public final IDPNewsListener newsListener = new IDPNewsListener() {
        @Override
        public void onDPRequestStart(@Nullable Map<String, Object> map) {
        }

        // Request results are not inspected here.
        @Override
        public void onDPRequestSuccess(List<Map<String, Object>> list) {

        }

        @Override
        public void onDPRequestFail(int errorCode, String msg, @Nullable Map<String, Object> extraInfo) {
        }

        // Refresh, other-view and item-click go to the listener's base implementation; the
        // remaining news callbacks are no-ops.
        @Override
        public void onDPRefreshStart() {
            super.onDPRefreshStart();
        }

        @Override
        public void onDPRefreshFinish() {
            super.onDPRefreshFinish();
        }

        @Override
        public View onDPOtherView(DPSecondaryPageType type, Map<String, Object> extraInfo) {
            return super.onDPOtherView(type, extraInfo);
        }

        @Override
        public void onDPNewsScrollTop(@Nullable Map<String, Object> map) {
        }

        @Override
        public List<Long> onDPNewsFilter(List<Map<String, Object>> list) {
            return null;
        }

        @Override
        public void onDPNewsItemClick(Map<String, Object> extraInfo) {
            super.onDPNewsItemClick(extraInfo);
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
        public void onDPNewsDetailLoad() {

        }

        @Override
        public void onDPNewsVideoDetailOrientation(Map<String, Object> map) {
        }

        @Override
        public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData idpNativeData) {
        }

        @Override
        public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData idpNativeData) {
        }

        @Override
        public void onDPRelatedNewsClick(Map<String, Object> extraInfo) {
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
    };

    /**
     * Logs every ad event with its name and the map; no ad state is kept.
     */
    public final IDPAdListener adListener = new IDPAdListener() {
        @Override
        public void onDPAdRequest(Map<String, Object> map) {
            logMessage("onDPAdRequest map =  " + map.toString());
        }

        @Override
        public void onDPAdRequestSuccess(Map<String, Object> map) {
            logMessage("onDPAdRequestSuccess map = " + map.toString());
        }

        @Override
        public void onDPAdRequestFail(int errorCode, String msg, Map<String, Object> map) {
            // errorCode and msg are dropped; only the map reaches the log.
            logMessage("onDPAdRequestFail map = " + map.toString());
        }

        @Override
        public void onDPAdShow(Map<String, Object> map) {
            logMessage("onDPAdShow map = " + map.toString());
        }

        @Override
        public void onDPAdClicked(Map<String, Object> map) {
            logMessage("onDPAdClicked map = " + map.toString());
        }

        @Override
        public void onDPAdPlayStart(Map<String, Object> map) {
            logMessage("onDPAdPlayStart map = " + map.toString());
        }

        @Override
        public void onDPAdPlayPause(Map<String, Object> map) {
            logMessage("onDPAdPlayPause map = " + map.toString());
        }

        @Override
        public void onDPAdPlayContinue(Map<String, Object> map) {
            logMessage("onDPAdPlayContinue map = " + map.toString());
        }

        @Override
        public void onDPAdPlayComplete(Map<String, Object> map) {
            logMessage("onDPAdPlayComplete map = " + map.toString());
        }

        @Override
        public void onDPAdFillFail(Map<String, Object> map) {
            logMessage("onDPAdFillFail map = " + map.toString());
        }
    };

    /**
     * Forwards to writeLog.
     */
    public static void logMessage(String msg) {
        writeLog(msg);
    }

    public static void writeLog(String msg) {
        // String.valueOf maps a null message to the text "null".
        WeatherDebugLog.logDebugTag(logTag, String.valueOf(msg));
    }

}
