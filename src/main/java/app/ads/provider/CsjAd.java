/*
 * Requests and shows one ad through TTAdSdk for an AdTemplate and reports the results through the
 * inherited notify methods. showAd picks a path from isNewTable. One path loads a full-screen
 * video ad and shows it once the SDK reports it cached. The other loads an interaction express ad,
 * renders it and shows it on render success. The two public fields hold the loaded ad between the
 * load callback and the later cached or render callback. Every failure path, whether SDK state,
 * load, render or an empty result, ends in notifyLoadFailed.
 */
package app.ads.provider;

import android.app.Activity;
import android.view.View;

import app.ads.core.AdTemplate;
import util.DensityUtil;
import app.log.WeatherDebugLog;
import app.logging.AppLogger;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.brarelor.adshell.http.ADDataBean;

import java.util.List;

public class CsjAd extends AdTemplate {
    public CsjAd(ADDataBean.ListAd listAd) {
        super(listAd);
    }
    //全屏视屏展示广告
    public TTFullScreenVideoAd fullScreenVideoAd;
    //插屏模板广告
    public TTNativeExpressAd expressAd;


    @Override
    public void showAd(final Activity activity) {
        // Checked before any SDK call, so the caller still gets a failure notification when
        // initialisation did not succeed.
        if (!TTAdSdk.isInitSuccess()) {
            notifyLoadFailed();
            return;
        }
        // A null or finishing activity makes showAd return with no notification at all, unlike the
        // init check above.
        if(activity != null && !activity.isFinishing()){
            // Example: if px2dp returns 360 for the screen width, the express size is 320 by 320.
            // This size is used only when isNewTable is false.
            int availableScreenWidth = DensityUtil.px2dp(activity, DensityUtil.getScreenWidth(activity)) - 40;

            //step2:创建TTAdNative对象,用于调用广告请求接口
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            //step3:创建广告请求参数AdSlot,具体参数含义参考文档
            WeatherDebugLog.logInfo("TT tableAd ID:"+codeId);
            // Asks for exactly one ad under codeId. The accepted size is square either way: 500 by
            // 500 when isNewTable is set, otherwise the width computed above for both sides.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setOrientation(1) //广告期望模板渲染图片的方向，TTAdConstant.HORIZONTAL 或者 TTAdConstant.VERTICAL。
                    .setExpressViewAcceptedSize(isNewTable? 500: availableScreenWidth, isNewTable? 500: availableScreenWidth)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();
            // isNewTable selects the full-screen video loader; otherwise the interaction express
            // loader gets the same AdSlot.
            if(isNewTable){
                WeatherDebugLog.logInfo("TT tableAd isNewTable ------------------->");
                mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        WeatherDebugLog.logInfo("TT tableAd onError code:"+i+", message: "+s);
                        notifyLoadFailed();

                    }

                    @Override
                    public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                        WeatherDebugLog.logInfo("TT TableAd onFullScreenVideoAdLoad");
                        // Kept in the field because showing waits for the later cached callback,
                        // which reads it back.
                        fullScreenVideoAd = ttFullScreenVideoAd;
                        // This listener only logs, so show, click, close, complete and skip on the
                        // video ad send no notify calls.
                        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                AppLogger.log("TtTableAd Callback --> FullVideoAd show");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                AppLogger.log("TtTableAd Callback --> FullVideoAd bar click");
                            }

                            @Override
                            public void onAdClose() {
                                AppLogger.log("TtTableAd Callback --> FullVideoAd close");
                            }

                            @Override
                            public void onVideoComplete() {
                                AppLogger.log("TtTableAd Callback --> FullVideoAd complete");
                            }

                            @Override
                            public void onSkippedVideo() {
                                AppLogger.log("TtTableAd Callback --> FullVideoAd skipped");
                            }
                        });
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        /**
                         * 视频缓存到本地的时候调用
                         */
                        WeatherDebugLog.logInfo("TT TableAd onFullScreenVideoCached");
                        // Shows the ad only once the video is cached; a cached callback with no
                        // stored ad counts as a load failure.
                        if (fullScreenVideoAd != null) {
                            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_OPEN_BONUS, null);
                            // Cleared right after showing, so a repeated cached callback reports
                            // failure instead of showing the same ad again.
                            fullScreenVideoAd = null;
                            // Exposure is reported as soon as the show is requested, not from
                            // onAdShow above.
                            notifyExposure("csj");
                        } else {
                            notifyLoadFailed();
                        }
                    }

                    // Left empty: display is driven by the no-argument overload, which uses the
                    // stored field and not this parameter.
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }
                });
            } else {
                mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        AppLogger.log("TT tableAd onError code:"+code+", message: "+message);
                        notifyLoadFailed();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        // Only the first ad in the list is used, matching the single ad the slot
                        // asked for.
                        if(list!=null && list.size()>0){
                            expressAd = list.get(0);
                            // Rendering starts here, and the ad is shown only from
                            // onRenderSuccess, so a failed render never reaches
                            // showInteractionExpressAd.
                            expressAd.render();
                            expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

                                @Override
                                public void onAdClicked(View view, int type) {
                                    AppLogger.log("TT TableAd onAdClicked");
                                    // Click, dismiss and show on this path are forwarded with the
                                    // same "csj" string the factory matches on.
                                    notifyClick("csj");
                                }

                                @Override
                                public void onAdDismiss() {
                                    AppLogger.log("TT TableAd onAdDismiss");
                                    notifyClose("csj");
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    AppLogger.log("TT TableAd onAdShow");
                                    notifyExposure("csj");
                                }

                                @Override
                                public void onRenderFail(View view, String msg, int code) {
                                    AppLogger.log("TT TableAd onRenderFail");
                                    // A render failure is reported the same way as a load failure.
                                    notifyLoadFailed();
                                }

                                @Override
                                public void onRenderSuccess(View view, float width, float height) {
                                    AppLogger.log("TT TableAd onRenderSuccess");
                                    // Uses the activity that was passed to showAd and captured by
                                    // the callbacks.
                                    expressAd.showInteractionExpressAd(activity);
                                }
                            });
                        } else {
                            AppLogger.log("TT TableAd onNoAd");
                            // A null or empty list is treated as no fill and reported as a load
                            // failure.
                            notifyLoadFailed();
                        }
                    }
                });
            }
        }
    }
}
