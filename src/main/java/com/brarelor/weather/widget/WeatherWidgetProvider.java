package com.brarelor.weather.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.LogUtils;
import com.brarelor.weather.bean.request.CommWeatherReq;
import com.brarelor.weather.bean.response.NowWeatherResp;
import com.quli.zstqt.R;

import app.http.header.RetrofitClient;
import app.util.PrefsHelper;
import app.weather.api.ServiceProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import weather.CityData2;

/**
 * The home-screen weather widget that the settings tab asks the launcher to pin: each placed
 * widget shows the current weather of the weather tab's location page (the located city in pref
 * `city`, else the first city of the city table); a tap opens the app.
 */
public class WeatherWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        String city = PrefsHelper.getDefaultString("city", "");
        if (TextUtils.isEmpty(city)) {
            city = CityData2.Companion.getInstance().defaultCity;
        }
        String name = city;
        String code = CityData2.Companion.getInstance().getCityCode(city);
        ServiceProvider.provideWeatherService(RetrofitClient.getInstance())
                .getNowWeather(new CommWeatherReq(code, 0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    NowWeatherResp.RealTime now = response.getData().getRealtime();
                    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    PendingIntent open = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
                    for (int id : appWidgetIds) {
                        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_weather);
                        views.setTextViewText(R.id.tvWeatherCity, name);
                        views.setTextViewText(R.id.tvWeatherTemp, (int) now.getTemp() + "°");
                        views.setTextViewText(R.id.tvWeatherText, now.getText());
                        views.setOnClickPendingIntent(R.id.widgetRoot, open);
                        appWidgetManager.updateAppWidget(id, views);
                    }
                }, error -> LogUtils.e("WeatherWidgetProvider", name, error.getMessage()));
    }
}
