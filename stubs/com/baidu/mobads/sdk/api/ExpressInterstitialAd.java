package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the Baidu ad and content SDK (com.baidu.mobads.sdk.api), which no registry here
 * serves: a placeholder interstitial. load() answers onADLoaded and onAdCacheSuccess later on the
 * main thread; show() puts a box labelled 广告 in a dialog (onADExposed); a tap on it is onAdClick
 * and closes it (onAdClose).
 */
public class ExpressInterstitialAd {

    private final Context context;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready || !(context instanceof Activity)) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(context);
        TextView box = Placeholder.box(context, "广告");
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.setContentView(box);
        dialog.show();
        if (listener != null) {
            listener.onADExposed();
        }
    }
}
