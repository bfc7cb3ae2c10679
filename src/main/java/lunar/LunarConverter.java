package lunar;

import com.nlf.calendar.Solar;

import java.util.Calendar;

/** Week-day names for a day, from the lunar library (cn.6tail). */
public final class LunarConverter {

    private LunarConverter() {
    }

    /** 星期一 ... 星期日. */
    public static String weekName(Calendar calendar) {
        return "星期" + Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getWeekInChinese();
    }
}
