package lunar;

import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;

/**
 * The lunar day's name shown beside a solar day, e.g. 初六.
 */
public final class DayTextUtils {

    private DayTextUtils() {
    }

    public static String getDayText(Calendar calendar) {
        int[] lunar = DateUtils.lunarFields(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        return LunarUtil.DAY[lunar[2]];
    }
}
