/*
 * Loads one native express ad through the TT ad SDK and places its rendered view in the inherited
 * container. showAd checks the SDK, the activity and the container, optionally resizes the
 * container, then requests the ad. The load callback stores the ad in expressAd, attaches the
 * click, show, render and dislike listeners, and only then calls render(). Render success swaps
 * the ad view into the container, and a dislike empties and hides it. Each outcome is reported
 * through the notify methods with the "csj" source tag.
 */
package app.ad.template;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.brarelor.adshell.http.ADDataBean;

import app.ads.core.AdTemplate;
import app.logging.AppLogger;
import util.DensityUtil;

import java.util.List;

public class TtNewsTemplateAd extends AdTemplate {

    /**
     * Holds the first ad of the most recent successful load; each load replaces it, and it stays
     * null until one arrives.
     */
    public TTNativeExpressAd expressAd;

    public TtNewsTemplateAd(ADDataBean.ListAd adInfo) {
        super(adInfo);
    }


    @Override
    public void showAd(final Activity activity) {
        // An uninitialized SDK is reported as a load failure, while a finishing activity or a
        // missing container below returns without any notification.
        if (TTAdSdk.isInitSuccess() == false) {
            notifyLoadFailed();
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (container == null) {
            return;
        }

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 按设定尺寸调整容器大小
        if (autoSize && container.getParent() != null
                && container.getParent() instanceof LinearLayout) {
            // Width and height are dp values converted to pixels; the cast holds because the
            // parent was just checked to be a LinearLayout.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            linearLayoutParams.width = DensityUtil.dipToPx(activity, width);
            linearLayoutParams.height = DensityUtil.dipToPx(activity, height);
        }
        AppLogger.log("TT NewsTemplate  mWidth:" + width + ", mHeight: " + height);
        // Requests exactly one ad, so the callback only ever uses list.get(0).
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();

        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                AppLogger.log("TT NewsTemplate onError code:" + i + ", message: " + s);
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                if (list == null || list.size() <= 0) {
                    notifyLoadFailed();
                    return;
                }
                expressAd = list.get(0);
                // A null first entry returns silently, unlike an empty list, which is reported as
                // a failure.
                if (expressAd == null) {
                    return;
                }

                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        AppLogger.log("TT NewsTemplate onAdClicked");
                        notifyClick("csj");

                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        AppLogger.log("TT NewsTemplate onAdShow");
                        notifyExposure("csj");
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        AppLogger.log("TT NewsTemplate onRenderFail");
                        notifyLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        AppLogger.log("TT NewsTemplate onRenderSuccess");
                        // The success notification runs before the view is attached, so it fires
                        // even if attaching later throws.
                        onRenderSucceeded(view);
                        try{
                            // A View that already has a parent cannot be added to another one, so
                            // the ad view is detached first.
                            if(view.getParent()!=null){
                                // 去掉广告与dislike布局
                                ((ViewGroup) view.getParent()).removeAllViews();
                            }
                            if (container != null) { // 如果banner布局还在
                                container.setVisibility(View.VISIBLE);//显示广告区域
                                container.removeAllViews();
                                container.addView(view);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        if (container != null) {
                            // 删除后广告布局和Dislike布局
                            container.removeAllViews();
                            // 隐藏区域
                            container.setVisibility(View.GONE);
                        }

                        // Close is reported on any dislike choice, whether or not the container
                        // still exists.
                        notifyClose("csj");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                // render() comes last so that the listeners set above receive its success or
                // failure.
                expressAd.render();
            }
        });
    }}
