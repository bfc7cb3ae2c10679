/*
 * Renders today's almanac widget synchronously from CalendarRepository using layoutYiJiWidget. For
 * each widget id it writes the appropriate and taboo lists, the lunar date, the weekday, the day
 * and the month, but only when the repository model and its taboo data are non-null. Every widget
 * gets a tap action that opens AlmanacModernDetailActivity. The logic matches
 * YiJi2AppWidgetProvider except for the layout and how the day and month are formatted.
 */
package com.brarelor.calendar.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.brarelor.calendar.core.db.mdoel.DBTabooModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAllCalendarModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiLunarDateModel;
import com.brarelor.calendar.module.almanac.AlmanacModernDetailActivity;

import java.util.Calendar;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import calendar2.CalendarRepository;

public class YiJiAppWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Calendar calendar = Calendar.getInstance();
        // A single lookup per update serves every widget id in the array.
        ApiAllCalendarModel apiAllCalendarModel = CalendarRepository.getInstance().getAllCalendar(calendar);
        // Calendar.MONTH is zero-based, so adding 1 turns January's 0 into 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (appWidgetIds != null) {
            int len = appWidgetIds.length;

            for (int i = 0; i < len; i++) {
                int appWidgetId = appWidgetIds[i];
                Intent intent = new Intent(context, AlmanacModernDetailActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

                RemoteViews views = new RemoteViews(context.getPackageName(), LayoutIds.layoutYiJiWidget);

                if (apiAllCalendarModel != null) {
                    DBTabooModel taboo = apiAllCalendarModel.getTaboo();
                    ApiLunarDateModel lunar = apiAllCalendarModel.getLunar();

                    if (taboo != null) {
                        // The split-and-rejoin below keeps inner runs of spaces but drops trailing
                        // ones. For example, "x y  " becomes "x y".
                        String[] appropriate = taboo.getAppropriate().split(" ");
                        String[] taboos = taboo.getTaboo().split(" ");
                        // This is false only when both source strings are non-empty and consist
                        // solely of spaces, because split then returns zero elements. An empty
                        // string still yields one element.
                        if (appropriate.length > 0 || taboos.length > 0) {
                            StringBuilder appropriateText = new StringBuilder();
                            for (String s : appropriate) {
                                if (appropriateText.length() > 0) {
                                    appropriateText.append(" ");
                                }
                                appropriateText.append(s);
                            }

                            StringBuilder tabooText = new StringBuilder();
                            for (String s : taboos) {
                                if (tabooText.length() > 0) {
                                    tabooText.append(" ");
                                }
                                tabooText.append(s);
                            }

                            // An empty joined text falls back to a fixed placeholder instead of a
                            // blank view.
                            views.setTextViewText(ViewIds.tvAppropriate, appropriateText.length() == 0 ? "无" : appropriateText.toString());
                            views.setTextViewText(ViewIds.tvTaboo, tabooText.length() == 0 ? "诸事不宜" : tabooText.toString());
                            views.setTextViewText(ViewIds.tvLunarDate, lunar.getLunarDate() == null ? "" : lunar.getLunarDate());
                            views.setTextViewText(ViewIds.tvWeek, lunar.getWeek() == null ? "" : lunar.getWeek());
                            // The day is written as the bare number, and the month is written
                            // after a slash with a suffix character. Month index 0 therefore
                            // appears as /1 plus the suffix.
                            views.setTextViewText(ViewIds.tvDay, "" + day);
                            views.setTextViewText(ViewIds.tvMonth, "/" + month + "月");
                        }
                    }
                }
                // The tap action is set whether or not the model supplied any text.
                views.setOnClickPendingIntent(ViewIds.widgetRoot, pendingIntent);

                // With a null manager, nothing is pushed for this id, and the loop continues.
                if (appWidgetManager != null) {
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }
            }
        }
    }
}
