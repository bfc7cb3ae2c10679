package adloader;

import android.app.Activity;

import app.ads.AdProviderImpl;
import app.adsdk.AdListener;
import app.adsdk.AdRequest;
import app.log.WeatherDebugLog;

/**
 * Shows the ad of a list row through the app's ad presenter; one helper per row holder, the label
 * names the row in the log.
 */
public class AdHelper {
    public final AdProviderImpl provider = new AdProviderImpl();

    public void show(Activity activity, AdListener listener, AdRequest request, String label) {
        WeatherDebugLog.logInfo("ad row " + label);
        provider.show(activity, request, listener);
    }
}
