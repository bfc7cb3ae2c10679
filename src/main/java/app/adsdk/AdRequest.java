package app.adsdk;

import android.view.ViewGroup;

/**
 * One ad request: the placement (a position of the ad configuration), the ad type that picks the
 * loader, the size in dp and the container a feed or banner ad is shown in.
 */
public class AdRequest {
    private final String placeId;
    private final String adType;
    private final int width;
    private final int height;
    private final ViewGroup container;
    private final boolean cacheEnabled;
    private boolean fullVideo;

    private AdRequest(Builder builder) {
        placeId = builder.placeId;
        adType = builder.adType;
        width = builder.width;
        height = builder.height;
        container = builder.container;
        cacheEnabled = builder.cacheEnabled;
        // The full-screen video placement asks for the video form until AdPresenter falls back.
        fullVideo = "full_video".equals(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getAdType() {
        return adType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isFullVideo() {
        return fullVideo;
    }

    public void setFullVideo(boolean fullVideo) {
        this.fullVideo = fullVideo;
    }

    public static class Builder {
        private String placeId;
        private String adType;
        private int width;
        private int height;
        private ViewGroup container;
        private boolean cacheEnabled;

        public Builder setPlacement(String placeId) {
            this.placeId = placeId;
            return this;
        }

        public Builder setScene(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
