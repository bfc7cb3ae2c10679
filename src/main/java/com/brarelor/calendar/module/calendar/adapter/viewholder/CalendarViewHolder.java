/*
 * Renders one month grid in the calendar tab list and marks dates from three sources: the holiday
 * list, stored reminders and the bound menu item's action calendar. A tap writes the date to
 * AppConfigManager and then posts a CalendarDateChangedEvent. Events not flagged as coming from
 * the calendar make the grid scroll to whatever date the config holds. bindData scrolls to the
 * config date, rebuilds the whole mark map and records the action calendar in selectedCalendar,
 * which the tap handler later reads to decide whether to open a page.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.brarelor.calendar.core.db.CalendarDatabase;
import com.brarelor.calendar.core.db.mdoel.DBRemindModel;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;
import com.brarelor.calendar.module.calendar.bean.HolidaysBean;

import app.calendar.CalendarMenu;
import app.log.WeatherDebugLog;
import app.resources.ViewIds;
import app.util.RxBus;
import app.zodiac.HolidayRepository;
import calendar.CalendarUtil;
import config.AppConfigManager;
import app.router.RouterManager;
import event.CalendarDateChangedEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Row holder that shows the month grid, marks holiday, work-day and reminder dates on it, and
 * keeps the selected date in sync with AppConfigManager through RxBus CalendarDateChangedEvent posts.
 */
public class CalendarViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    /**
     * Grid view looked up once in the constructor; every scroll and mark update in this holder
     * goes through it.
     */
    public CalendarView calendarView;

    /**
     * Set by bindData only when the bound item has an action, so a later bind with no action keeps
     * the previous value. The tap handler opens a page only for a date equal to it.
     */
    public Calendar selectedCalendar;

    public CalendarViewHolder(@NonNull View itemView) {
        super(itemView);
        calendarView = itemView.findViewById(ViewIds.calendarView);
        // Routes every CalendarDateChangedEvent to onCalendarEvent, registered with this holder as
        // the subscriber.
        RxBus.getInstance().subscribe(this, CalendarDateChangedEvent.class, calendarEvent -> onCalendarEvent(calendarEvent));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar day, boolean isClick) {
                WeatherDebugLog.logWithTag("CalendarView","onCalendarSelect");
                if (day == null) {
                    return;
                }
                CalendarUtil selected = new CalendarUtil();
                // Calendar months are 1-based and CalendarUtil months are 0-based, so a tap on
                // 2024/3/5 is stored as month 2.
                selected.setDate(day.getYear(), day.getMonth() - 1, day.getDay());
                // The config is written before the event is posted so that any subscriber reading
                // AppConfigManager on that event already sees the tapped date.
                AppConfigManager.getInstance().setConfig(selected);
                RxBus.getInstance().post(new CalendarDateChangedEvent(1));

                if (day.hasScheme()) {
                    // The tapped date only opens a page when it is selectedCalendar and that has
                    // items, and the url then comes from selectedCalendar's first item.
                    if (selectedCalendar == null || !selectedCalendar.equals(day) || selectedCalendar.getSchemes() == null || selectedCalendar.getSchemes().size() <= 0) {
                        return;
                    }
                    Calendar.Scheme firstScheme = selectedCalendar.getSchemes().get(0);
                    // Opens the /base/h5 route with the scheme's other field passed as the url
                    // parameter.
                    RouterManager.getInstance().build("/base/h5").withString("url", firstScheme.getOther()).navigation();
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar day) {
                WeatherDebugLog.logWithTag("CalendarView","onCalendarOutOfRange");
            }
        });

    }

    /**
     * Ignores null events and events flagged as from the calendar. Otherwise it reads the config
     * date and turns its 0-based month back into a 1-based one, so config month 2 scrolls the grid
     * to month 3.
     */
    private void onCalendarEvent(CalendarDateChangedEvent calendarEvent) throws Throwable {
        if (calendarEvent != null) {
            if (!calendarEvent.isFromCalendar()) {
                CalendarUtil calendarUtil = AppConfigManager.getInstance().getConfig();
                // The two false flags scroll without animation and without invoking the select
                // listener, so this scroll neither writes the config nor posts another event.
                calendarView.scrollToCalendar(
                        calendarUtil.getYear(),
                        calendarUtil.getMonth() + 1,
                        calendarUtil.getDayOfMonth(),
                        false,
                        false);

            }
        }
    }

    /**
     * Converts a java.util.Calendar into a marked library Calendar. Java's 0-based MONTH is raised
     * by one (MONTH 2 becomes month 3), color and text set the mark's look, and a single Scheme
     * item carries page as a string, so page 0 stores "0". Every caller in this class passes page
     * 0.
     */
    public final Calendar createSchemeCalendar(java.util.Calendar date, int color, String text, int page) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setSchemeColor(color);
        calendar.setScheme(text);

        Calendar.Scheme item = new Calendar.Scheme();
        item.setOther(String.valueOf(page));
        calendar.addScheme(item);
        return calendar;
    }

    @Override
    public void bindData(CalendarMenu item, int position) {
        // Scrolls to the shared config date first, when one is set, so a rebound holder shows the
        // date selected elsewhere.
        CalendarUtil calendarUtil = AppConfigManager.getInstance().getConfig();
        if (calendarUtil != null) {
            calendarView.scrollToCalendar(
                    calendarUtil.getYear(),
                    calendarUtil.getMonth() + 1,
                    calendarUtil.getDayOfMonth(),
                    false,
                    false);

        }
        // Drops the marks left from the previous bind before the map below is built from scratch.
        calendarView.clearSchemeDate();
        List<HolidaysBean.Holidays> holidaysList = HolidayRepository.getInstance().getHolidays();
        // Holiday marks when the holiday list is non-empty, then reminder and selected-date marks
        // whatever the holidays.
        Map<String, Calendar> map = new HashMap<>();
        if (holidaysList != null && !com.blankj.utilcode.util.CollectionUtils.isEmpty(holidaysList)) {
            for (HolidaysBean.Holidays holidays : holidaysList) {
                try {
                    // Dates are parsed as yyyyMMdd, so "20240405" gives 5 April 2024. A string
                    // that does not parse throws ParseException, which is caught below, so only
                    // that entry is skipped.
                    Date date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(holidays.getDate());
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    calendar.setTime(date);
                    // Status 0 and status 1 each get their own color and label; any other status
                    // adds no mark.
                    if (holidays.getStatus() == 0) {
                        Calendar mark = createSchemeCalendar(calendar, 0xff3a8c1d, "休", 0);
                        // Keyed by the mark's toString form.
                        map.put(mark.toString(), mark);
                    } else if (holidays.getStatus() == 1) {
                        Calendar mark = createSchemeCalendar(calendar, 0xffc52c1f, "班", 0);
                        map.put(mark.toString(), mark);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

            // Each stored reminder becomes a mark with the same color as status 1 holidays,
            // whether or not the holiday list was empty.
            List<DBRemindModel> dbRemindModelList = CalendarDatabase.getInstance(calendarView.getContext()).remindDao().getAll();
            if(dbRemindModelList!=null && dbRemindModelList.size()>0){
                for (DBRemindModel remind:dbRemindModelList) {
                    // For example, year 2024, month 3, day 5 gives the key "20240305": a
                    // single-digit month or day is padded with a leading zero.
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    // The month (remind.month) is stored 1-based, so it is reduced by one for Calendar.set.
                    calendar.set(remind.year,remind.month-1,remind.day);
                    // The label is the first character of the type (记事/生日/纪念日), so an empty
                    // type throws here.
                    Calendar mark = createSchemeCalendar(calendar, 0xffc52c1f, remind.type.substring(0,1), 0);
                    // Scheme keys are yyyyMMdd
                    map.put((remind.year + "" + (remind.month < 10?"0"+remind.month:remind.month) + "" + (remind.day < 10 ? "0"+remind.day : remind.day)), mark);
                }

            }
            Log.e("dev_calendar","========================================>");
            // Only a non-null action replaces selectedCalendar and adds its own mark.
            if(item.getAction()!=null){
                Log.e("dev_calendar","========================================>2");
                selectedCalendar = item.getAction();
                // This mark is put last, so when its yyyyMMdd key matches a holiday or reminder
                // key the action calendar replaces that mark; 2024/12/25 is keyed as "20241225".
                map.put(selectedCalendar.getYear() + "" +
                        (selectedCalendar.getMonth() < 10?"0"+selectedCalendar.getMonth():selectedCalendar.getMonth()) + "" +
                        (selectedCalendar.getDay() < 10 ? "0"+selectedCalendar.getDay() : selectedCalendar.getDay())
                        , selectedCalendar);
            }
            // Hands the merged map from all three sources to the grid in one call.
            calendarView.setSchemeDate(map);
    }
}
