/*
 * Fills a home-screen holiday widget from a remote holiday-details request. onUpdate builds
 * today's date text, runs the request on an IO thread, and back on the main thread writes the
 * first returned holiday's name and distance, plus the date and weekday, into a RemoteViews for
 * each given widget id. The shared CompositeDisposable holds the pending subscription: onEnabled
 * creates it, onUpdate creates it if it is still null, and onDisabled disposes it. Tapping any
 * updated widget opens HolidayActivity.
 */
package com.brarelor.calendar.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.brarelor.calendar.module.mine.HolidayActivity;
import com.brarelor.calendar.module.mine.bean.HolidayBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import net.ellazo.CalendarClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import model.ApiResponse;

public class HolidayAppWidgetProvider extends AppWidgetProvider {

    /**
     * Holds in-flight requests so that onDisabled can cancel them. It stays null until onEnabled
     * or the first onUpdate creates it.
     */
    public CompositeDisposable disposables = null;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        disposables = new CompositeDisposable();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onDeleted(Context context, int[] ids) {
        super.onDeleted(context, ids);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // This instance may reach onUpdate without onEnabled having set the field, so the field is
        // created here as well.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // A null id array ends the update before any request is made. An empty array still sends
        // the request, but the loop below then writes nothing.
        if (appWidgetIds == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);

        // The date and weekday are read once, before the request. The widget therefore shows the
        // day on which the update started, even if the response arrives later.
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);

        String weekName = weekName(week);

        disposables.add(CalendarClient.getInstance()
                .getCalendarService()
                .getHolidayDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<List<HolidayBean.HolidayDetailBean>>>() {
                    @Override
                    public void accept(ApiResponse<List<HolidayBean.HolidayDetailBean>> listApiResponse) throws Throwable {
                        // Only code 2000 with a non-empty list counts as success. Any other
                        // response leaves the widgets unchanged, and so does an error, because the
                        // second consumer does nothing.
                        if (listApiResponse != null
                                && listApiResponse.code == 2000
                                && listApiResponse.data != null
                                && listApiResponse.data.size() > 0
                        ) {
                            // Only the first holiday in the list is shown, on every widget.
                            HolidayBean.HolidayDetailBean bean = listApiResponse.data.get(0);

                            int len = appWidgetIds.length;
                            for (int i = 0; i < len; i++) {
                                int appWidgetId = appWidgetIds[i];


                                // Every widget gets the same intent and request code 0, so all of
                                // them share one PendingIntent. FLAG_IMMUTABLE supplies the
                                // explicit mutability flag that newer platform versions require.
                                Intent intent = new Intent(context, HolidayActivity.class);
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);


                                RemoteViews views = new RemoteViews(context.getPackageName(), LayoutIds.layoutHolidayWidget);
                                views.setTextViewText(ViewIds.tvHolidayName, bean.getHoliday());
                                views.setTextViewText(ViewIds.tvHolidayDistance, bean.getDistanceDay());
                                // The date text is today in yyyy-MM-dd form, then two spaces, then
                                // the name that weekName gave for the captured DAY_OF_WEEK.
                                views.setTextViewText(ViewIds.tvHolidayDate, String.format("%s  %s", format.format(calendar.getTime()), weekName));
                                views.setOnClickPendingIntent(ViewIds.widgetRoot, pendingIntent);

                                // A null manager skips the write for this id, but the loop still
                                // goes on to the remaining ids.
                                if (appWidgetManager != null) {
                                    appWidgetManager.updateAppWidget(appWidgetId, views);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                })
        );
    }


    /**
     * Maps Calendar.DAY_OF_WEEK (1 = Sunday through 7 = Saturday) to a Chinese weekday name, for
     * example 4 gives "星期三"; 1 and any value without a case give the default "星期天".
     */
    public final String weekName(int week) {
        String weekName = "星期天";
        switch (week) {
            case Calendar.MONDAY:
                weekName = "星期一";
                break;
            case Calendar.TUESDAY:
                weekName = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekName = "星期三";
                break;
            case Calendar.THURSDAY:
                weekName = "星期四";
                break;
            case Calendar.FRIDAY:
                weekName = "星期五";
                break;
            case Calendar.SATURDAY:
                weekName = "星期六";
                break;
        }
        return weekName;
    }
}
