package lunar;

import com.nlf.calendar.Solar;

import java.util.Calendar;

/** The western sign of a day, e.g. 射手座, from the lunar library (cn.6tail). */
public final class ConstellationUtils {

    private ConstellationUtils() {
    }

    public static String constellationOf(Calendar calendar) {
        return Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getXingZuo() + "座";
    }
}
