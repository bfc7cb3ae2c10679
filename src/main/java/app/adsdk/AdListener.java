package app.adsdk;

import android.view.View;

/**
 * What an ad request reports: no ad (every entry of the placement failed), the view of a feed
 * ad, and the shown, clicked and closed events with the ad's source.
 */
public interface AdListener {
    void onError();

    void onAdLoaded(View adView);

    void onAdShown(String source);

    void onAdClicked(String source);

    void onAdClosed(String source);
}
