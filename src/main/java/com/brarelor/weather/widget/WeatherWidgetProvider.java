package com.brarelor.weather.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.quli.zstqt.R;

/**
 * The home-screen weather widget that the settings tab asks the launcher to pin: each placed
 * widget shows the app_widget_weather layout.
 */
public class WeatherWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            appWidgetManager.updateAppWidget(id,
                    new RemoteViews(context.getPackageName(), R.layout.app_widget_weather));
        }
    }
}
