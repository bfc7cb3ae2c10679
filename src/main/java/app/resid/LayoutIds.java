package app.resid;

import com.quli.zstqt.R;

/** Layout resource ids under the names their readers use. */
public final class LayoutIds {
    public static final int activityAddCity = R.layout.activity_add_city;
    public static final int activityCityList = R.layout.activity_city_list;
    public static final int activityWeatherFuture = R.layout.activity_weather_future;
    public static final int dialogLifeDetail = R.layout.dialog_life_detail;
    public static final int fragmentWeather = R.layout.fragment_weather;
    public static final int fragmentWeatherFutureList = R.layout.fragment_weather_future_list;
    public static final int fragmentWeatherList = R.layout.fragment_weather_list;
    public static final int itemCity = R.layout.item_city;
    public static final int itemCityHot = R.layout.item_city_hot;
    public static final int itemWeather = R.layout.item_weather;
    public static final int itemWeatherAddCity = R.layout.item_weather_add_city;
    public static final int itemWeatherAddCityBottom = R.layout.item_weather_add_city_bottom;
    public static final int itemWeatherFutureTab = R.layout.item_weather_future_tab;
    public static final int itemWeatherLife = R.layout.item_weather_life;
}
