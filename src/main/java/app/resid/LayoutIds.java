package app.resid;

import com.quli.zstqt.R;

/** Layout resource ids under the names their readers use. */
public final class LayoutIds {
    public static final int activityWeatherFuture = R.layout.activity_weather_future;
    public static final int dialogLifeDetail = R.layout.dialog_life_detail;
    public static final int fragmentWeather = R.layout.fragment_weather;
    public static final int fragmentWeatherFutureList = R.layout.fragment_weather_future_list;
    public static final int fragmentWeatherList = R.layout.fragment_weather_list;
    public static final int itemWeather = R.layout.item_weather;
    public static final int itemWeatherFutureTab = R.layout.item_weather_future_tab;
    public static final int itemWeatherLife = R.layout.item_weather_life;
}
