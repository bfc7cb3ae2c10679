package adloader;

import java.util.List;

/**
 * Base of a content loader: the place it loads for, and the listener each loaded page, or the
 * failure of a load, is handed to.
 */
public abstract class AdLoaderBase {

    public interface Listener {
        void onAdsLoaded(List items, boolean appendMode);

        void onAdsFailed();
    }

    public String placeId;
    public Listener listener;

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Loads page {@code count} of the channel {@code placeId}; {@code appendMode} tells the
     * listener whether the page follows the ones it holds.
     */
    public abstract void loadAds(String placeId, int count, boolean appendMode);

    public void deliverAds(List items, boolean appendMode) {
        if (listener != null) {
            listener.onAdsLoaded(items, appendMode);
        }
    }

    public void notifyFailed() {
        if (listener != null) {
            listener.onAdsFailed();
        }
    }
}
