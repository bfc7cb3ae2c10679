/*
 * Plain holder for ad module settings: an on/off switch, a type, a count, link and image URLs, a
 * title and two legacy URL fields. A nested builder copies each of these into a new AdConfig.
 * Every field is public, so the getters and setters are a convenience rather than the only way in.
 * AdManager.init passes the finished object on to AdRepository.
 */
package app.ads2;

public class AdConfig {
    public boolean enabled;
    public String type;
    public int count;
    public String url;

    /**
     * The two legacy fields sit alongside url and imageUrl, and the builder copies them like any
     * other field.
     */
    @Deprecated
    public String legacyUrl;

    public String imageUrl;

    @Deprecated
    public String legacyImageUrl;

    public String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Deprecated
    public void setLegacyUrl(String legacyUrl) {
        this.legacyUrl = legacyUrl;
    }

    @Deprecated
    public void setLegacyImageUrl(String legacyImageUrl) {
        this.legacyImageUrl = legacyImageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Fluent setters exist only for title, image URL, enabled and URL; type, count and the legacy
     * fields are set by assigning the builder's public fields before build.
     */
    public static class AdConfigBuilder {
        public boolean enabled;
        public String type;
        public int count;
        public String url;

        @Deprecated
        public String legacyUrl;

        public String imageUrl;

        @Deprecated
        public String legacyImageUrl;

        public String title;

        /**
         * Each call copies all eight builder fields into a fresh AdConfig, so one builder can
         * produce several configs; unset strings stay null and count stays 0.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            config.setEnabled(this.enabled);
            config.setType(this.type);
            config.setCount(this.count);
            config.setUrl(this.url);
            config.setLegacyUrl(this.legacyUrl);
            config.setImageUrl(this.imageUrl);
            config.setTitle(this.title);
            config.setLegacyImageUrl(this.legacyImageUrl);
            return config;
        }

        public AdConfigBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public AdConfigBuilder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public AdConfigBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
        public AdConfigBuilder withUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
