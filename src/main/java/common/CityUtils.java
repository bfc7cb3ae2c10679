package common;

import android.text.TextUtils;

/**
 * City names as the weather service knows them: without the trailing 市 of the address (北京市 is
 * 北京); districts and counties keep their 区/县.
 */
public class CityUtils {

    public static String formatCityName(String name) {
        if (!TextUtils.isEmpty(name) && name.length() > 2 && name.endsWith("市")) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }
}
