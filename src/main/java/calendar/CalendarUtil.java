/*
 * Wraps one mutable Calendar that starts at the current moment. addDays, nextDay, previousDay and
 * setDate shift it in place, and the getters read year, month, day, formatted text, lunar text and
 * Chinese weekday names from whatever it holds at that time. Most methods return 0, "" or false
 * when the calendar is null, but the two weekday methods read it without a check.
 */
package calendar;

import com.blankj.utilcode.util.TimeUtils;

import app.log.WeatherDebugLog;
import lunar.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarUtil {

    public Calendar calendar;

    public CalendarUtil() {
        this.calendar = Calendar.getInstance();
    }

    public void addDays(int days) {
        if (calendar == null) {
            return;
        }
        calendar.add(Calendar.DAY_OF_YEAR, days);
    }

    /**
     * Integer-divides each epoch millisecond value by 86,400,000 and subtracts, so it counts UTC
     * day boundaries crossed rather than elapsed 24-hour spans. For example, 23:00 UTC and 01:00
     * UTC the next day give 1, though only two hours apart. The result is positive when this date
     * is later than other, and 0 if other is null.
     */
    public long daysBetween(CalendarUtil other) {
        if (other == null) {
            return 0;
        }
        Calendar otherCalendar = other.getCalendar();
        long days = 0;
        if (otherCalendar != null && calendar != null) {
            long timeInMillis = calendar.getTimeInMillis();
            long otherTimeInMillis = otherCalendar.getTimeInMillis();
            days = (timeInMillis / 86400000) - (otherTimeInMillis / 86400000);
        }
        return days;
    }

    public int getDayOfMonth() {
        if (calendar == null) {
            return 0;
        }
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public String formatDate(String pattern) {
        if (calendar == null) {
            return "";
        }
        // A new formatter is built on each call and uses the default locale and time zone.
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    public int getMonth() {
        if (calendar == null) {
            return 0;
        }
        // Calendar.MONTH is zero-based (January is 0). getLunarDate passes this value on
        // unchanged.
        return calendar.get(Calendar.MONTH);
    }

    /** The lunar month and day of this date, e.g. 冬月初六. */
    public String getLunarDate() {
        if (calendar == null) {
            return "";
        }
        return DateUtils.lunarDateText(getYear(), getMonth(), getDayOfMonth());
    }

    public int getYear() {
        if (calendar == null) {
            return 0;
        }
        return calendar.get(Calendar.YEAR);
    }

    public boolean isToday() {
        if (calendar == null) {
            return false;
        }
        return TimeUtils.isToday(calendar.getTime());
    }

    public void previousDay() {
        if (calendar == null) {
            return;
        }
        calendar.add(Calendar.DAY_OF_YEAR, -1);
    }

    public void setDate(int year, int month, int day) {
        if (calendar == null) {
            return;
        }
        // month is zero-based here too. Out-of-range values roll over under the lenient Calendar,
        // so day 31 in a 30-day month becomes the 1st of the next month. The time of day is left
        // as it was.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        WeatherDebugLog.logWithTag("WnlCalendar", getDefaultDateString());
    }

    public void nextDay() {
        addDays(1);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getDefaultDateString() {
        return formatDate("yyyy年MM月dd日");
    }

    public String getWeekdayShort() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Monday (2) needs no case because it is
        // the starting value. For example, 4 gives "周三".
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String str = "周一";
        switch (weekday) {
            case 1:
                str = "周日";
                break;
            case 3:
                str = "周二";
                break;
            case 4:
                str = "周三";
                break;
            case 5:
                str = "周四";
                break;
            case 6:
                str = "周五";
                break;
            case 7:
                str = "周六";
                break;
        }
        return str;
    }

    public String getWeekdayLong() {
        // Same mapping as getWeekdayShort, but returns the long "星期" form.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String str = "星期一";
        switch (weekday) {
            case 1:
                str = "星期日";
                break;
            case 3:
                str = "星期二";
                break;
            case 4:
                str = "星期三";
                break;
            case 5:
                str = "星期四";
                break;
            case 6:
                str = "星期五";
                break;
            case 7:
                str = "星期六";
                break;
        }
        return str;
    }
}
