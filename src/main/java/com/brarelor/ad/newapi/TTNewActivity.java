/*
 * Shows a multi-tab DPSdk news feed in a full activity. onCreate styles the status bar and wires
 * the title bar so a title tap scrolls to top and back finishes. It then builds the widget in
 * initNewsWidget, swaps the widget's fragment into AdIds.fragmentContainer, and makes a tap on the
 * container view refresh the feed. The two listener fields go to the widget at build time: the
 * news listener logs each item of a successful request and the ad listener logs every ad event,
 * both through writeLog. onDestroy releases the widget.
 */
package com.brarelor.ad.newapi;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSecondaryPageType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.ad.databinding.ActivityTtNewsBinding;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.baselib.widget.TitleBar;

import ads.AdIds;

import app.log.WeatherDebugLog;

import java.util.List;
import java.util.Map;

import colors.ColorRes2;

/**
 * ARouter registers the activity under this path, so callers open it by path instead of by class.
 */
@Route(path = "/ad/ad_news")
public class TTNewActivity extends BaseActivity {

    /**
     * Simple class name, used by writeLog as the tag of every debug line this activity prints.
     */
    public static final String logTag = TTNewActivity.class.getSimpleName();
    /**
     * Looked up by AdIds.refreshLayout in onCreate; a tap on it asks the widget to refresh.
     */
    public RelativeLayout container;
    /**
     * Null until initNewsWidget runs, which is why the click handlers check it before use.
     */
    public IDPWidget newsWidget;

    public TitleBar titleBar;

    @Override
    @Nullable
    public ViewBinding createViewBinding() {
        return ActivityTtNewsBinding.inflate(getLayoutInflater());
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons over the shared status bar color, applied before any views are
        // looked up.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(ColorRes2.statusBarBackground)
                .init();
        container = findViewById(AdIds.refreshLayout);
        titleBar =findViewById(AdIds.titleBar);
        // The close button is hidden, so onCloseClick below stays empty.
        titleBar.hideCloseButton();
        titleBar.setTitleBarListener(new TitleBar.TitleBarListener() {
            @Override
            public void onTitleClick() {

                // Guarded because this listener is set before initNewsWidget assigns the widget.
                if (newsWidget != null) {
                    newsWidget.scrollToTop();
                }
        }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onCloseClick() {

            }

        });
        // Must run before getFragment on the next line; otherwise newsWidget is still null and
        // that call throws.
        initNewsWidget();
        widgetFragment = newsWidget.getFragment();
        // commitNow attaches the widget fragment synchronously, so it is in place before onCreate
        // returns rather than on a later frame.
        getSupportFragmentManager().beginTransaction()
                .replace(AdIds.fragmentContainer, widgetFragment)
                .commitNow();


        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsWidget != null) {
                    newsWidget.refresh();
                }
            }
        });
    }

    /**
     * Chains the parameters: allowDetailScreenOn and allowDetailShowLock are both on, eight
     * offscreen pages are kept, the channel category is "__all__", padding is 12, and a scene
     * label and both listener fields are set; createNewsTabs then yields the tabbed widget.
     */
    public final void initNewsWidget() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain()
                .allowDetailScreenOn(true).allowDetailShowLock(true)
                .offscreenPageLimit(8).channelCategory("__all__").padding(12)
                .scene("新闻信息流").listener(newsListener).adListener(adListener);
        newsWidget = DPSdk.factory().createNewsTabs(newsParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the widget only if onCreate got far enough to create it.
        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    /**
     * Fragment returned by the widget, kept so it stays reachable after being placed in the
     * container.
     */
    public Fragment widgetFragment;

    /**
     * Field initializers run when the activity is constructed, before onCreate, so this and
     * adListener are already set when initNewsWidget reads them.
     */
    public final IDPNewsListener newsListener = new IDPNewsListener() {
        @Override
        public void onDPRequestStart(@Nullable Map<String, Object> map) {
        }

        @Override
        public void onDPRequestSuccess(List<Map<String, Object>> list) {
            // A null list is ignored; an empty one falls through and logs nothing.
            if (list == null) {
                return;
            }
            // One debug line per item: a list of three maps logs i = 0, 1 and 2, each with that
            // map's text.
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                logMessage("onDPRequestSuccess i = " + i + ", map = " + map.toString());
            }
        }

        @Override
        public void onDPRequestFail(int errorCode, String msg, @Nullable Map<String, Object> extraInfo) {
        }

        // Refresh, other-view and item-click callbacks defer to the listener's base
        // implementation; the other news callbacks here do nothing.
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
     * Each ad callback logs its own event name plus the map contents and stores nothing.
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
            // Only the map is logged; errorCode and msg are not part of the line.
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
     * Thin alias that forwards to writeLog.
     */
    public static void logMessage(String msg) {
        writeLog(msg);
    }

    public static void writeLog(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to the
        // logger.
        WeatherDebugLog.logDebugTag(logTag, String.valueOf(msg));
    }
}
