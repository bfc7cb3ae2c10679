package app.ads.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.brarelor.adshell.http.ADDataBean;

import app.adsdk.AdListener;

/**
 * One entry of a placement shown through one SDK. AdLoader fills in the request's container and
 * size; a failure hands the placement on to its next entry.
 */
public abstract class AdTemplate {
    public String codeId;
    public ViewGroup container;
    public int width;
    public int height;
    public boolean autoSize;
    public boolean isNewTable;
    public AdListener listener;
    public Runnable onFailed;

    public AdTemplate(ADDataBean.ListAd listAd) {
        codeId = listAd.getAdvertKey();
        width = listAd.getWidth();
        height = listAd.getHeight();
    }

    public abstract void showAd(Activity activity);

    public void notifyLoadFailed() {
        if (onFailed != null) {
            Runnable next = onFailed;
            onFailed = null;
            next.run();
        }
    }

    public void onRenderSucceeded(View view) {
        onFailed = null;
        if (listener != null) listener.onAdLoaded(view);
    }

    public void notifyExposure(String source) {
        onFailed = null;
        if (listener != null) listener.onAdShown(source);
    }

    public void notifyClick(String source) {
        if (listener != null) listener.onAdClicked(source);
    }

    public void notifyClose(String source) {
        if (listener != null) listener.onAdClosed(source);
    }
}
