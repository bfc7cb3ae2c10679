package app.lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.List;

/**
 * The lower-line texts of a day cell on the month grid, from the lunar library (cn.6tail).
 */
public final class LunarUtils {

    private LunarUtils() {
    }

    private static Lunar lunarOf(Calendar calendar) {
        return Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getLunar();
    }

    /** On the first day of a lunar month, the month's name (e.g. 冬月, 闰六月); on other days "". */
    public static String getLunarDay(Calendar calendar) {
        Lunar lunar = lunarOf(calendar);
        return lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : "";
    }

    /** The first of the day's lesser lunar observances (e.g. 寒食节), or "". */
    public static String getSpecialLunar(Calendar calendar) {
        List<String> others = lunarOf(calendar).getOtherFestivals();
        return others.isEmpty() ? "" : others.get(0);
    }

    /** The solar term that falls on the day, or "". */
    public static String getSolarTerm(Calendar calendar) {
        return lunarOf(calendar).getJieQi();
    }

    /** The first traditional festival of the lunar date (e.g. 春节), or "". */
    public static String getLunarFestival(Calendar calendar) {
        List<String> festivals = lunarOf(calendar).getFestivals();
        return festivals.isEmpty() ? "" : festivals.get(0);
    }

    /** The first festival of the Gregorian date (e.g. 国庆节), or "". */
    public static String getGregorianFestival(Calendar calendar) {
        List<String> festivals = lunarOf(calendar).getSolar().getFestivals();
        return festivals.isEmpty() ? "" : festivals.get(0);
    }
}
