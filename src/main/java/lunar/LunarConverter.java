package lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;

/** Week-day names and lunar dates for a day, from the lunar library (cn.6tail). */
public final class LunarConverter {

    private LunarConverter() {
    }

    /** 星期一 ... 星期日. */
    public static String weekName(Calendar calendar) {
        return "星期" + Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getWeekInChinese();
    }

    /** The lunar month and day, e.g. 冬月初六. */
    public static String toLunarText(Calendar calendar) {
        return DateUtils.lunarDateText(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** {year, month 1-12, day} of the solar date of a lunar date. */
    public static int[] lunarToSolar(int lunarYear, int month, int day, boolean leap) {
        Solar solar = Lunar.fromYmd(lunarYear, leap ? -month : month, day).getSolar();
        return new int[]{solar.getYear(), solar.getMonth(), solar.getDay()};
    }
}
