package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad and content SDK (com.baidu.mobads.sdk.api), which no registry here
 * serves: the callbacks of an interstitial ad.
 */
public interface ExpressInterstitialListener {
    void onLpClosed();

    void onAdFailed(int code, String message);

    void onADLoaded();

    void onNoAd(int code, String message);

    void onAdClick();

    void onAdClose();

    void onADExposed();

    void onADExposureFailed();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();
}
