package lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;

/**
 * Lunar dates and the sexagenary (gan-zhi) cycle for a solar date, worked out by the lunar library
 * (cn.6tail). Solar months are zero-based, as Calendar gives them. A gan-zhi index runs 0 (甲子)
 * to 59 (癸亥); its stem is index % 10 and its branch index % 12.
 */
public final class DateUtils {

    private DateUtils() {
    }

    static Lunar lunarOf(int year, int month0, int day) {
        return Solar.fromYmd(year, month0 + 1, day).getLunar();
    }

    /** {lunar year, lunar month 1-12, lunar day, 1 when the month is a leap month else 0}. */
    public static int[] lunarFields(int year, int month0, int day) {
        Lunar lunar = lunarOf(year, month0, day);
        return new int[]{lunar.getYear(), Math.abs(lunar.getMonth()), lunar.getDay(), lunar.getMonth() < 0 ? 1 : 0};
    }

    /** Branch index of the month by the solar terms: 寅 (2) for the first month, 子 (0) for the 11th. */
    public static int lunarMonthOf(int year, int month0, int day) {
        return lunarOf(year, month0, day).getMonthZhiIndex();
    }

    public static int dayGanZhiIndex(int year, int month0, int day) {
        return LunarUtil.getJiaZiIndex(lunarOf(year, month0, day).getDayInGanZhi());
    }

    public static int lunarYearGanZhi(int year, int month0, int day) {
        return LunarUtil.getJiaZiIndex(lunarOf(year, month0, day).getYearInGanZhi());
    }

    /** The two-hour period of hour (0-23) on the day dayGz: its branch by the clock, its stem from the day's stem. */
    public static int hourGanZhiIndex(int dayGz, int hour) {
        int branch = ((hour + 1) / 2) % 12;
        int stem = ((dayGz % 10) % 5 * 2 + branch) % 10;
        return ganZhiIndex(stem, branch);
    }

    static int ganZhiIndex(int stem, int branch) {
        return Math.floorMod(6 * stem - 5 * branch, 60);
    }

    public static String heavenlyStemName(int ganZhi) {
        return LunarUtil.GAN[Math.floorMod(ganZhi, 10) + 1];
    }

    public static String earthlyBranchName(int ganZhi) {
        return LunarUtil.ZHI[Math.floorMod(ganZhi, 12) + 1];
    }

    /** The gan-zhi name of an index, 0 giving 甲子. */
    public static String ganZhiNameOf(int ganZhi) {
        return LunarUtil.JIA_ZI[Math.floorMod(ganZhi, 60)];
    }

    /** lunarFields' result as text, e.g. 冬月初六, 闰六月初一. */
    public static String lunarDateName(int[] lunar) {
        return (lunar[3] == 1 ? "闰" : "") + LunarUtil.MONTH[lunar[1]] + "月" + LunarUtil.DAY[lunar[2]];
    }

    public static String lunarDateText(int year, int month0, int day) {
        return lunarDateName(lunarFields(year, month0, day));
    }

    /** 正月 ... 腊月, with 闰 before a leap month. */
    public static String formatLunarMonth(int month, boolean leap) {
        return (leap ? "闰" : "") + LunarUtil.MONTH[month] + "月";
    }

    /** 初一 ... 三十. */
    public static String formatLunarDay(int day) {
        return LunarUtil.DAY[day];
    }

    /** The leap month of a lunar year, 0 when it has none. */
    public static int getLeapMonthNumber(int lunarYear) {
        return LunarYear.fromYear(lunarYear).getLeapMonth();
    }

    public static int getLunarMonthDays(int lunarYear, int month) {
        return LunarMonth.fromYm(lunarYear, month).getDayCount();
    }

    public static int getLeapMonthDays(int lunarYear) {
        return LunarMonth.fromYm(lunarYear, -getLeapMonthNumber(lunarYear)).getDayCount();
    }

    /** The solar day of a lunar date, at the current time of day. */
    public static Calendar lunarToCalendar(int lunarYear, int month, int day, boolean leap) {
        int[] solar = LunarConverter.lunarToSolar(lunarYear, month, day, leap);
        Calendar calendar = Calendar.getInstance();
        calendar.set(solar[0], solar[1] - 1, solar[2]);
        return calendar;
    }

    /** Zodiac animal of a lunar year, 鼠 for 2020. */
    public static String zodiacName(int lunarYear) {
        return LunarUtil.SHENGXIAO[zodiacIndexOf(lunarYear) + 1];
    }

    /** 0 (鼠) to 11 (猪). */
    public static int zodiacIndexOf(int lunarYear) {
        return Math.floorMod(lunarYear - 4, 12);
    }
}
