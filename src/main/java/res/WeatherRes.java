package res;

import com.quli.zstqt.R;

/** Weather icon, index and background drawable ids under the names their readers use. */
public final class WeatherRes {
    public static final int bg_weather_cloudy = R.drawable.bg_weather_cloudy;
    public static final int bg_weather_default = R.drawable.bg_weather_default;
    public static final int bg_weather_dust = R.drawable.bg_weather_dust;
    public static final int bg_weather_fog = R.drawable.bg_weather_fog;
    public static final int bg_weather_haze = R.drawable.bg_weather_haze;
    public static final int bg_weather_heavy_rain = R.drawable.bg_weather_heavy_rain;
    public static final int bg_weather_heavy_snow = R.drawable.bg_weather_heavy_snow;
    public static final int bg_weather_light_rain = R.drawable.bg_weather_light_rain;
    public static final int bg_weather_light_snow = R.drawable.bg_weather_light_snow;
    public static final int bg_weather_moderate_snow = R.drawable.bg_weather_moderate_snow;
    public static final int bg_weather_overcast = R.drawable.bg_weather_overcast;
    public static final int bg_weather_rain = R.drawable.bg_weather_rain;
    public static final int bg_weather_sandstorm = R.drawable.bg_weather_sandstorm;
    public static final int bg_weather_sunny = R.drawable.bg_weather_sunny;
    public static final int bg_weather_tornado = R.drawable.bg_weather_tornado;
    public static final int ic_index_air_conditioner = R.drawable.ic_index_air_conditioner;
    public static final int ic_index_allergy = R.drawable.ic_index_allergy;
    public static final int ic_index_car_wash = R.drawable.ic_index_car_wash;
    public static final int ic_index_clothing = R.drawable.ic_index_clothing;
    public static final int ic_index_cold = R.drawable.ic_index_cold;
    public static final int ic_index_default = R.drawable.ic_index_default;
    public static final int ic_index_fishing = R.drawable.ic_index_fishing;
    public static final int ic_index_umbrella = R.drawable.ic_index_umbrella;
    public static final int ic_index_uv = R.drawable.ic_index_uv;
    public static final int ic_weather_cloudy_day = R.drawable.ic_weather_cloudy_day;
    public static final int ic_weather_cloudy_night = R.drawable.ic_weather_cloudy_night;
    public static final int ic_weather_dust = R.drawable.ic_weather_dust;
    public static final int ic_weather_fog = R.drawable.ic_weather_fog;
    public static final int ic_weather_heavy_rain = R.drawable.ic_weather_heavy_rain;
    public static final int ic_weather_heavy_snow = R.drawable.ic_weather_heavy_snow;
    public static final int ic_weather_light_rain = R.drawable.ic_weather_light_rain;
    public static final int ic_weather_light_snow = R.drawable.ic_weather_light_snow;
    public static final int ic_weather_moderate_rain = R.drawable.ic_weather_moderate_rain;
    public static final int ic_weather_moderate_snow = R.drawable.ic_weather_moderate_snow;
    public static final int ic_weather_overcast = R.drawable.ic_weather_overcast;
    public static final int ic_weather_rainstorm = R.drawable.ic_weather_rainstorm;
    public static final int ic_weather_shower = R.drawable.ic_weather_shower;
    public static final int ic_weather_sleet = R.drawable.ic_weather_sleet;
    public static final int ic_weather_sunny_day = R.drawable.ic_weather_sunny_day;
    public static final int ic_weather_sunny_night = R.drawable.ic_weather_sunny_night;
    public static final int ic_weather_thunder_shower = R.drawable.ic_weather_thunder_shower;
}
