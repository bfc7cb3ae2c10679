package date;

import com.nlf.calendar.util.SolarUtil;

/**
 * Gregorian date arithmetic for the calendar cards.
 */
public class DateUtils {

    /** Days in the given month of the given year; month is 1-12. */
    public static int getDaysInMonth(int year, int month) {
        return SolarUtil.getDaysOfMonth(year, month);
    }
}
