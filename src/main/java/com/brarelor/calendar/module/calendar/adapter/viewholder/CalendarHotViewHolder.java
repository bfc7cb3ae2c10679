/*
 * Shows a card holding an automatically scrolling chain of article titles from the DP content SDK,
 * but only when the TT ad SDK has initialised and the ad repository is enabled. bindData makes
 * that choice on every bind: it either hides the card or shows it and calls showTextChain.
 * showTextChain builds the display parameters, attaches content and ad listeners that only write
 * debug logs, and asks the SDK factory to load the widget asynchronously. When a load succeeds,
 * the widget's view replaces whatever ad_container held before. All logging goes through
 * logMessage, which passes to logWithTag, which writes under a fixed tag.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bytedance.sdk.dp.DPArticleLevel;
import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPTextChainListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;

import app.ad.AdRepository;
import app.calendar.CalendarMenu;
import app.log.WeatherDebugLog;

import java.util.List;
import java.util.Map;

/**
 * 热点
 */
public class CalendarHotViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {
    /**
     * Receives the text-chain view once a load succeeds; each new view replaces the previous one.
     */
    public FrameLayout ad_container;
    /**
     * Card wrapping ad_container; bindData shows or hides it, so its state always reflects the
     * most recent bind.
     */
    public CardView ad_card;

    /**
     * Passes null as the item view to the base holder, and neither ad_card nor ad_container is
     * assigned here, so both must be set before bindData or showTextChain runs.
     */
    protected CalendarHotViewHolder() {
        super(null);
    }

    @Override
    public void bindData(CalendarMenu menu, int pos) {
        // Both checks must pass before any load starts; if either fails, the card is hidden and
        // the previously loaded view stays in the container untouched. Every bind that passes
        // starts a fresh load.
        if(TTAdSdk.isInitSuccess() && AdRepository.getInstance().isEnabled()){
            ad_card.setVisibility(View.VISIBLE);
            // setContentPadding takes pixels, so the 20 and 30 insets do not scale with screen
            // density.
            ad_card.setContentPadding(20,30,20,30);
            showTextChain();
        }else{
            ad_card.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the text-chain configuration and starts an asynchronous load. Every successful load
     * replaces the contents of ad_container with its view.
     */
    public final void showTextChain() {
        // Every callback in the content and ad listeners below only logs; none of them changes the
        // views, so editing them cannot affect what is displayed. Per the timing values, each item
        // is shown for 5000 ms and the move to the next item takes 1500 ms. The colour 0xFF222222
        // is an opaque dark grey.
        DPWidgetTextChainParams params = DPWidgetTextChainParams.obtain()
                .articleLevel(DPArticleLevel.LEVEL_3)                           // 文章推荐级别
                .componentPosition(DPComponentPosition.TAB2)                    // 组件位置
                .animationDuration(1500L)                               // 滚动到下一个item的时长
                .backgroundColor(Color.WHITE)                           // 背景颜色
                .iconHeight(16)                                          // icon高度
                .iconWidth(16)                                           // icon宽度
                .showDuration(5000L)                                    // 两个item之间的间隔时间
                .showIcon(true)                                         // 是否显示icon
                .showWatch(true)                                        // 是否显示观看量
                .titleTextColor(0xFF222222)                             // title颜色
                .titleTextSize(14f)                                      // title字号
                .titleTypeface(Typeface.DEFAULT)                        // title字体
                .watchTextColor(0xFF222222)                             // 观看量字体颜色
                .watchTextSize(14f)                                      // 观看量字号
                .watchTypeface(Typeface.DEFAULT)                        // 观看量字体
                .listener(new IDPTextChainListener() {
                    /**
                     * 当自动切换到新的item，会执行该回调
                     */
                    @Override
                    public void onDPPageChange(int position) {
                        // Logs only the position of the item the chain has switched to.
                        logMessage("onDPPageChange: " + position);
                    }

                    /**
                     * 开发者上报结果回调
                     */
                    @Override
                    public void onDPReportResult(boolean isSucceed) {
                        logMessage("onDPReportResult isSucceed = " + isSucceed);
                    }

                    /**
                     * 当自动切换到新的item，会执行该回调
                     */
                    @Override
                    public void onDPPageChange(int position, Map<String, Object> map) {
                        // Unlike the single-argument overload, this variant logs nothing at all
                        // when the map is null.
                        if(map == null){
                            return;
                        }
                        logMessage("onDPPageChange: " + position+", map = " + map);
                    }

                    /**
                     * 开发者上报结果回调
                     */
                    @Override
                    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
                        // Calls toString on the map directly, so this line relies on the SDK
                        // passing a non-null map.
                        logMessage("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
                    }

                    /**
                     * 点击作者，会执行该回调
                     */
                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logMessage("onDPClickAuthorName map = " + map.toString());
                    }

                    /**
                     * 点击头像，会执行该回调
                     */
                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logMessage("onDPClickAvatar map = " + map.toString());
                    }

                    /**
                     * 点击评论，会执行该回调
                     */
                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logMessage("onDPClickComment map = " + map.toString());
                    }

                    /**
                     * 点击点赞，会执行该回调
                     */
                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logMessage("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                    }

                    /**
                     * 详情页关闭，会执行该回调
                     */
                    @Override
                    public void onDPClose() {
                        logMessage("onDPClose");
                    }

                    /**
                     * 刷新完成，会执行该回调
                     */
                    @Override
                    public void onDPRefreshFinish() {
                        logMessage("onDPRefreshFinish");
                    }

                    /**
                     * 自定义请求开始，在自定义请求前该回调
                     */
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        // The optional map is ignored; only the event name is logged.
                        logMessage("onDPRequestStart");
                    }

                    /**
                     * 自定义请求结果，在自定义请求后该回调
                     */
                    @Override
                    public void onDPRequestSuccess(@Nullable List<Map<String, Object>> mapList) {
                        // A null list logs nothing. Otherwise one line is logged per entry, so a
                        // list of 3 maps gives lines for i = 0, 1 and 2.
                        if(mapList == null){
                            return;
                        }
                        for(int i = 0; i < mapList.size(); i++) {
                            logMessage("onDPRequestSuccess i = "+i+", map = " + mapList.get(i).toString());
                        }
                    }

                    /**
                     * 自定义请求失败，在自定义请求失败时该回调
                     */
                    @Override
                    public void onDPRequestFail(int code, String message, @Nullable Map<String, Object> map) {
                        // The map is optional, so the map part is added to the message only when
                        // the SDK supplies one.
                        if(map == null) {
                            logMessage("onDPRequestFail code = " + code + ", msg = " + message);
                        }else{
                            logMessage("onDPRequestFail  code = " + code + ", msg = " + message + ", map = " + map);
                        }
                    }

                    /**
                     * 暂停视频，会执行该回调
                     */
                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logMessage("onDPVideoPause map = " + map.toString());
                    }

                    /**
                     * 视频继续播放，会执行该回调
                     */
                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logMessage("onDPVideoContinue map = " + map.toString());
                    }

                    /**
                     * 播放视频，会执行该回调
                     */
                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logMessage("onDPVideoPlay map = " + map.toString());
                    }

                    /**
                     * 视频播放结束，会执行该回调
                     */
                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logMessage("onDPVideoOver map = " + map.toString());
                    }

                    /**
                     * 视频自动播放完成，会执行该回调
                     */
                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logMessage("onDPVideoCompletion map = " + map.toString());
                    }
                })
                .adListener(new IDPAdListener() {
                    /**
                     * 广告点击，会执行该回调
                     */
                    @Override
                    public void onDPAdClicked(Map<String, Object> map) {
                        // Ad callbacks are for logging only; they do not change visibility or the
                        // container.
                        logMessage("onDPAdClicked map = " + map.toString());
                    }

                    /**
                     * 广告未填充，会执行该回调
                     */
                    @Override
                    public void onDPAdFillFail(Map<String, Object> map) {
                        logMessage("onDPAdFillFail map = " + map.toString());
                    }

                    /**
                     * 广告视频播放结束，会执行该回调
                     */
                    @Override
                    public void onDPAdPlayComplete(Map<String, Object> map) {
                        logMessage("onDPAdPlayComplete map = " + map.toString());
                    }

                    /**
                     * 广告视频播放继续，会执行该回调
                     */
                    @Override
                    public void onDPAdPlayContinue(Map<String, Object> map) {
                        logMessage("onDPAdPlayContinue map = " + map.toString());
                    }

                    /**
                     * 广告视频播放暂停，会执行该回调
                     */
                    @Override
                    public void onDPAdPlayPause(Map<String, Object> map) {
                        logMessage("onDPAdPlayPause map = " + map.toString());
                    }

                    /**
                     * 广告视频播放开始，会执行该回调
                     */
                    @Override
                    public void onDPAdPlayStart(Map<String, Object> map) {
                        logMessage("onDPAdPlayStart map = " + map.toString());
                    }

                    /**
                     * 广告请求，会执行该回调
                     */
                    @Override
                    public void onDPAdRequest(Map<String, Object> map) {
                        logMessage("onDPAdRequest map =  " + map.toString());
                    }

                    /**
                     * 广告请求失败，会执行该回调
                     */
                    @Override
                    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
                        // Only the map is logged here; the error code and message are received but
                        // dropped.
                        logMessage("onDPAdRequestFail map = " + map.toString());
                    }

                    /**
                     * 广告请求成功，会执行该回调
                     */
                    @Override
                    public void onDPAdRequestSuccess(Map<String, Object> map) {
                        logMessage("onDPAdRequestSuccess map = " + map.toString());
                    }

                    /**
                     * 广告展示，会执行该回调
                     */
                    @Override
                    public void onDPAdShow(Map<String, Object> map) {
                        logMessage("onDPAdShow map = " + map.toString());
                    }
                });
        // The load is asynchronous, and the callback may run after this holder has been bound
        // again. Each success still writes into the same ad_container.
        DPSdk.factory().loadTextChain(params, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement dpElement) {
                // A null element leaves the container as it was, which may mean it keeps an
                // earlier chain or stays empty.
                if (dpElement == null) {
                    return;
                }
                View elementView = dpElement.getView();
                // The container is cleared first so that repeated successful loads swap the view
                // instead of stacking several chains. The show is reported only after the view has
                // been attached.
                if (elementView != null) {
                    ad_container.removeAllViews();
                    ad_container.addView(elementView);
                    dpElement.reportShow();
                }
            }

            // Load errors are ignored, so the card stays visible with whatever the container
            // already held.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * String.valueOf turns a null message into the text "null". All output uses the holder's class
     * name as the tag.
     */
    public static void logWithTag(String msg) {
        WeatherDebugLog.logDebugTag("CalendarHotViewHolder", String.valueOf(msg));
    }

    /**
     * Kept as the single entry point used by the listeners; it simply forwards to logWithTag.
     */
    public static void logMessage(String msg) {
        logWithTag(msg);
    }
}
