package address;

import java.util.Map;

import app.util.PrefsHelper;

/**
 * The last address the location service found (province, city, district, street, city_y), kept
 * in the default preferences, where the screens read the city.
 */
public class AddressCache {

    public static final AddressCache INSTANCE = new AddressCache();

    public static AddressCache getInstance() {
        return INSTANCE;
    }

    public void save(Map<String, String> address) {
        for (Map.Entry<String, String> part : address.entrySet()) {
            PrefsHelper.putDefaultString(part.getKey(), part.getValue());
        }
    }

    public String get(String key) {
        return PrefsHelper.getDefaultString(key, "");
    }
}
