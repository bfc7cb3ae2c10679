package news;

import android.app.Activity;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

import java.util.List;

import adloader.AdLoaderBase;

/**
 * Pages a news channel for its list: a refresh asks the loader for the first page again, a
 * load-more for the page after the last one delivered.
 */
public class NewsPresenter implements AdLoaderBase.Listener {

    public final Activity activity;
    public final NewsListView view;
    public final String placeId;
    public AdLoaderBase loader;
    /** The last page delivered; 0 before the first. */
    public int page;

    public NewsPresenter(Activity activity, NewsListView view, String placeId) {
        this.activity = activity;
        this.view = view;
        this.placeId = placeId;
    }

    public void setConfig(NewsConfig config) {
        loader = config.createLoader();
        loader.setListener(this);
    }

    public void loadNews(String channelId, boolean isRefresh) {
        loader.loadAds(channelId, isRefresh ? 1 : page + 1, !isRefresh);
    }

    @Override
    public void onAdsLoaded(List items, boolean appendMode) {
        page = appendMode ? page + 1 : 1;
        view.onNewsLoaded((List<IYYNewsModel>) items, items.size(), !appendMode);
    }

    @Override
    public void onAdsFailed() {
        view.onLoadFailed();
    }
}
