package com.brarelor.ad.core.newstemplate;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.brarelor.adshell.http.ADDataBean;

import java.util.Collections;
import java.util.List;

import app.ads.core.AdTemplate;

/**
 * Baidu feed ad in the request's container: the first ad of the load, shown by its title.
 */
public class BaiduNewsTemplateAd extends AdTemplate {

    public BaiduNewsTemplateAd(ADDataBean.ListAd adInfo) {
        super(adInfo);
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        new BaiduNativeManager(activity, codeId).loadFeedAd(new RequestParameters.Builder().build(),
                new BaiduNativeManager.FeedAdListener() {
                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        if (list == null || list.isEmpty() || container == null) {
                            notifyLoadFailed();
                            return;
                        }
                        TextView adView = new TextView(activity);
                        adView.setText(list.get(0).getTitle());
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(adView);
                        onRenderSucceeded(adView);
                        list.get(0).registerViewForInteraction(container, Collections.singletonList(adView),
                                Collections.emptyList(), new NativeResponse.AdInteractionListener() {
                                    @Override
                                    public void onADExposed() {
                                        notifyExposure("baidu");
                                    }

                                    @Override
                                    public void onADExposureFailed(int reason) {
                                    }

                                    @Override
                                    public void onADStatusChanged() {
                                    }

                                    @Override
                                    public void onAdClick() {
                                        notifyClick("baidu");
                                    }

                                    @Override
                                    public void onAdUnionClick() {
                                    }
                                });
                    }

                    @Override
                    public void onNativeFail(int code, String message) {
                        notifyLoadFailed();
                    }

                    @Override
                    public void onNoAd(int code, String message) {
                        notifyLoadFailed();
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                    }

                    @Override
                    public void onLpClosed() {
                    }
                });
    }
}
