/*
 * Holds ten string-valued settings plus a string array, filled either by Builder or by
 * config.ConfigFactory through fromId. All fields are public and non-final, so a built config can
 * still be changed directly after construction.
 */
package analytics;

public class AppLogConfig {
    public String[] paths;
    public String action;
    public String key;
    public String value;
    public String title;
    public String description;
    public String url;
    public String tag;
    public String type;
    public String source;

    /**
     * Copies each Builder field by reference; paths is the same array object, so later writes to
     * either array show in both.
     */
    private AppLogConfig(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
        this.tag = builder.tag;
        this.paths = builder.paths;
        this.action = builder.action;
        this.url = builder.url;
        this.type = builder.type;
        this.source = builder.source;
        this.description = builder.description;
        this.title = builder.title;
    }

    /**
     * Delegates entirely to config.ConfigFactory.create with the given id.
     */
    public static AppLogConfig fromId(int id) {
        return config.ConfigFactory.create(id);
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;

    }

    /**
     * Returns the stored array itself, not a copy, so callers can change its elements.
     */
    public String[] getPaths() {
        return paths;
    }

    public String getAction() {
        return action;
    }

    /**
     * Fluent builder whose setters return this for chaining. source has no setter, so it is set
     * only through the public source field.
     */
    public static class Builder {
        public String action;
        public String title;
        public String key;
        public String tag;
        public String value;
        public String description;
        public String type;
        public String url;
        public String[] paths;
        public String source;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setPaths(String[] paths) {
            this.paths = paths;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, so one builder can
         * produce several configs that share one paths array.
         */
        public AppLogConfig build() {
            return new AppLogConfig(this);
        }
    }
}
