package config;

/**
 * Which of the device header's ids a request URL carries as query parameters.
 */
public enum ParamLevel {
    L1("aid", "device_id", "install_id");

    public final String[] keys;

    ParamLevel(String... keys) {
        this.keys = keys;
    }
}
