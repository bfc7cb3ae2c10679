package weather;

import java.util.Calendar;

/**
 * Holds fixed lower and upper calendar bounds, the number of months between two bound months, and
 * a table of Chinese weekday names in three styles. The static helpers use the table to map a
 * Calendar's DAY_OF_WEEK to a name.
 */
public class LunarCalendar {

	public static final Calendar minCalendar;
	public static final int monthCount;
	public static final String[][] weekNames;
	public final static Calendar minDateTime;
	public final static Calendar maxDateTime;

	static {
		Calendar mincalendar = Calendar.getInstance();
		// The month argument is zero-based, so 1 here is February, while minDateTime below uses 0.
		// set leaves the time of day at the current moment's values.
		mincalendar.set(1901, 1, 1);
		minCalendar = mincalendar;
		Calendar maxcalendar = Calendar.getInstance();
		maxcalendar.set(2099, 11, 1);
		// Counts whole calendar months, inclusive of both ends.
		monthCount = LunarCalendar.monthsBetween(minCalendar, maxcalendar) + 1;
		minDateTime = Calendar.getInstance();
		maxDateTime = Calendar.getInstance();
		minDateTime.set(1901, 0, 1, 0, 0, 0);
		maxDateTime.set(2099, 11, 31, 23, 59, 59);
		weekNames = new String[][] { { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" },
				{ "周日", "周一", "周二", "周三", "周四", "周五", "周六" }, { "日", "一", "二", "三", "四", "五", "六" } };
	}

	public static int monthsBetween(final Calendar date1, final Calendar date2) {
		if (date1 == null || date2 == null)
			return 0;
		// Only year and month count; days are ignored. For example, January 2020 to March 2021
		// gives 1*12 + 2 - 0 = 14. The result is negative when date2 is earlier.
		return (date2.get(Calendar.YEAR) - date1.get(Calendar.YEAR)) * 12 + date2.get(Calendar.MONTH) - date1.get(Calendar.MONTH);
	}

	public static String getWeekNameByIndex(final int dayOfWeek, final int style) {
		int id = style;
        // Style 0 is the "星期" form, 1 the "周" form and 2 a single character. Any other style falls
        // back to 0.
        if (id < 0 || id > 2) {
			id = 0;
		}
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
            case Calendar.MONDAY:
            case Calendar.TUESDAY:
            case Calendar.WEDNESDAY:
            case Calendar.THURSDAY:
            case Calendar.FRIDAY:
            case Calendar.SATURDAY:
                // SUNDAY is 1, so subtracting 1 indexes the table from Sunday. For example,
                // TUESDAY (3) with style 1 gives weekNames[1][2], "周二". A value outside 1 to 7
                // returns "".
                return weekNames[id][dayOfWeek - 1];
            default:
                return "";
        }
    }

	public static String getWeekNameOf(final Calendar c, final int id) {
		if (c == null)
			return "";
		return getWeekNameByIndex(c.get(Calendar.DAY_OF_WEEK), id);
	}

}
