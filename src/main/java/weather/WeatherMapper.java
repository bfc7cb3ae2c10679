/*
 * Static lookups turn weather-service strings into drawable resource ids or Chinese labels.
 * Life-index names map to icons; weather codes map to icons, with day and night variants for two
 * codes, and to background images. A few codes map to rainfall or phenomenon text, and a place
 * name is trimmed before its administrative suffix. Unknown keys get a default or placeholder
 * resource, or null for the text lookups. Switching on a null String throws a
 * NullPointerException.
 */
package weather;

import android.text.TextUtils;

import res.CommonRes;
import res.WeatherRes;

import app.util.DateUtils;

public class WeatherMapper {
    /**
     * 映射指数
     */
    public static int getLifeIndexType(String code) {
        // Matches the exact index name; any other name gets the default icon.
        switch (code) {
            case "衣服":
                return WeatherRes.ic_index_clothing;
            case "空调":
                return WeatherRes.ic_index_air_conditioner;
            case "紫外线":
                return WeatherRes.ic_index_uv;
            case "过敏":
                return WeatherRes.ic_index_allergy;
            case "洗车":
                return WeatherRes.ic_index_car_wash;
            case "感冒":
                return WeatherRes.ic_index_cold;
            case "钓鱼":
                return WeatherRes.ic_index_fishing;
            case "带伞":
                return WeatherRes.ic_index_umbrella;
        }
        return WeatherRes.ic_index_default;
    }

    /**
     * 映射天气
     */
    public static int getWeatherType(String code) {
        // The hour comes from the "HH" format (0 to 23). Only 9 through 19 count as day, so 08:xx
        // and 20:xx both pick the night icon.
        int hour = Integer.valueOf(DateUtils.formatNow("HH"));
        boolean isDay = hour > 8 && hour < 20;
        switch (code) {
            case "00":
                // Only codes "00" and "01" have a night variant; every other code ignores isDay.
                return isDay ? WeatherRes.ic_weather_sunny_day : WeatherRes.ic_weather_sunny_night;
            case "01":
                return isDay ? WeatherRes.ic_weather_cloudy_day : WeatherRes.ic_weather_cloudy_night;
            case "02":
                return WeatherRes.ic_weather_overcast;
            case "03":
                return WeatherRes.ic_weather_shower;
            case "04":
            case "05":
                return WeatherRes.ic_weather_thunder_shower;
            case "06":
                return WeatherRes.ic_weather_sleet;
            case "07":
            case "301":
                return WeatherRes.ic_weather_light_rain;
            case "08":
            case "21":
                return WeatherRes.ic_weather_moderate_rain;
            case "09":
            case "19":
            case "22":
                return WeatherRes.ic_weather_heavy_rain;
            case "10":
            case "11":
            case "12":
            case "23":
            case "24":
            case "25":
                return WeatherRes.ic_weather_rainstorm;
            case "13":
            case "14":
            case "34":
            case "302":
                return WeatherRes.ic_weather_light_snow;
            case "15":
            case "26":
                return WeatherRes.ic_weather_moderate_snow;
            case "16":
            case "17":
            case "27":
            case "28":
                return WeatherRes.ic_weather_heavy_snow;
            case "18":
            case "32":
            case "35":
            case "49":
            case "57":
            case "58":
                return WeatherRes.ic_weather_fog;
            case "20":
            case "29":
            case "30":
            case "31":
            case "33":
            case "53":
            case "54":
            case "55":
            case "56":
                return WeatherRes.ic_weather_dust;
        }
        // An unknown code gets the shared placeholder, not a weather resource.
        return CommonRes.ic_placeholder;
    }

    /**
     * Maps weather codes to background images.
     */
    public static int getWeatherBackground(String weatherCode) {
        // Groupings differ from getWeatherType. For example, "08" and "21" get the general rain
        // background although their icon is moderate rain, and "20" and "31" get sandstorm while
        // their icon is dust.
        switch (weatherCode) {
            case "00":
                return WeatherRes.bg_weather_sunny;
            case "01":
                return WeatherRes.bg_weather_cloudy;
            case "02":
                return WeatherRes.bg_weather_overcast;
            case "03":
            case "04":
            case "05":
            case "06":
            case "08":
            case "21":
                return WeatherRes.bg_weather_rain;
            case "07":
            case "19":
            case "301":
                return WeatherRes.bg_weather_light_rain;
            case "09":
            case "10":
            case "11":
            case "12":
            case "22":
            case "23":
            case "24":
            case "25":
                return WeatherRes.bg_weather_heavy_rain;
            case "13":
            case "14":
            case "34":
            case "302":
                return WeatherRes.bg_weather_light_snow;
            case "15":
            case "26":
                return WeatherRes.bg_weather_moderate_snow;
            case "16":
            case "17":
            case "27":
            case "28":
                return WeatherRes.bg_weather_heavy_snow;
            case "18":
            case "32":
            case "35":
            case "49":
            case "57":
            case "58":
                return WeatherRes.bg_weather_fog;
            case "20":
            case "31":
                return WeatherRes.bg_weather_sandstorm;
            case "29":
            case "30":
                return WeatherRes.bg_weather_dust;
            case "33":
                return WeatherRes.bg_weather_tornado;
            case "53":
            case "54":
            case "55":
            case "56":
                return WeatherRes.bg_weather_haze;
        }
        return WeatherRes.bg_weather_default;
    }

    public static String getRainfallLevel(String fallValue) {
        // Only these three codes have a label; every other value returns null.
        switch (fallValue) {
            case "25":
                return "特大暴雨";
            case "24":
                return "大暴雨";
            case "05":
                return "雷雨冰雹";
        }
        return null;
    }

    /**
     * 映射天气现象
     */
    public static String getWeatherPhenomenon(String num) {
        // Covers fewer codes than the icon mapping. For example, "00" and "07" fall to default and
        // return null.
        switch (num) {
            case "06":
                return "雨";
            case "04":
            case "05":
                return "阵雨";
            case "12":
            case "23":
            case "24":
            case "25":
                return "暴雨";
            case "26":
                return "中雪";
            case "27":
                return "大雪";
            case "28":
                return "暴雪";
            case "33":
                return "龙卷";
            case "20":
            case "31":
                return "尘暴";
            case "21":
                return "中雨";
            case "22":
                return "大雨";
            case "34":
                return "吹雪";
            case "49":
            case "58":
                return "浓雾";
            case "54":
                return "中霾";
            case "55":
            case "56":
                return "重霾";
            default:
                return null;
        }
    }

    /**
     * 截取城市名称
     */
    public static String extractCityName(String cityName) {
        // Null or empty input returns "".
        if (TextUtils.isEmpty(cityName)) {
            return "";
        }
        final int len = cityName.length();
        int end = -1;
        // Scans left to right and cuts before the first suffix found. 省, 市, 县, 镇 and 乡 match
        // anywhere, 旗 and 岛 only as the last character, and 自治区, 自治州, 行政区, 新区, 海域 and 地区 anywhere.
        // For example, "广东省广州市" stops at index 2 and gives "广东", and "内蒙古自治区" gives "内蒙古".
        for (int i = 0; i < len; i++) {
            final char ch = cityName.charAt(i);
            if (ch == '省' || ch == '市' || ch == '县' || ch == '镇' || ch == '乡'
                    || (ch == '旗' && i + 1 >= len) || (ch == '岛' && i + 1 >= len)
                    || (ch == '自' && i + 2 < len && cityName.charAt(i + 1) == '治' && cityName.charAt(i + 2) == '区')
                    || (ch == '自' && i + 2 < len && cityName.charAt(i + 1) == '治' && cityName.charAt(i + 2) == '州')
                    || (ch == '行' && i + 2 < len && cityName.charAt(i + 1) == '政' && cityName.charAt(i + 2) == '区')
                    || (ch == '新' && i + 1 < len && cityName.charAt(i + 1) == '区')
                    || (ch == '海' && i + 1 < len && cityName.charAt(i + 1) == '域')
                    || (ch == '地' && i + 1 < len && cityName.charAt(i + 1) == '区')) {
                end = i;
                break;
            }
        }
        // With no match the input is returned unchanged. A match at index 0 returns "", so "市中区"
        // becomes "".
        return (end != -1) ? cityName.substring(0, end) : cityName;
    }
}
