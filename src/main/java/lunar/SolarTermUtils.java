package lunar;

import com.nlf.calendar.Solar;

import java.util.Calendar;

/** Solar terms (节气) of a day, from the lunar library (cn.6tail). */
public final class SolarTermUtils {

    private SolarTermUtils() {
    }

    /** The day's lunar date: {lunar year, lunar month, lunar day, leap 1/0}, as DateUtils.lunarFields. */
    public static int[] lunarFieldsOf(Calendar calendar) {
        return DateUtils.lunarFields(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The solar term that falls on the day, or "" on other days. */
    public static String solarTermOf(Calendar calendar) {
        return Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getLunar().getJieQi();
    }
}
