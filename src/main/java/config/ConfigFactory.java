package config;

import analytics.AppLogConfig;

/**
 * Makes the event configuration an id stands for: the id is its key.
 */
public final class ConfigFactory {

    public static AppLogConfig create(int id) {
        return new AppLogConfig.Builder().setKey(String.valueOf(id)).build();
    }
}
