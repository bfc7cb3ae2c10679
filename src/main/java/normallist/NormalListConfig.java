package normallist;

import android.app.Activity;

import adloader.AdLoaderBase;
import news.NewsConfig;
import news.ads.NewsAdLoader;

/**
 * A news list over the Baidu content feed, for a place id.
 */
public class NormalListConfig extends NewsConfig {

    public final Activity activity;
    public final String placeId;

    public NormalListConfig(Activity activity, String placeId) {
        this.activity = activity;
        this.placeId = placeId;
    }

    @Override
    public AdLoaderBase createLoader() {
        return new NewsAdLoader(activity, placeId);
    }
}
