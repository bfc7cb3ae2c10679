package lunar;

import com.brarelor.calendar.core.db.mdoel.DBFestivalModel;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The festivals of a day by the lunar library (cn.6tail): the solar ones (including those fixed by
 * a week day, such as 母亲节) and the lunar ones (including 除夕, the last day of the year).
 */
public final class FestivalUtils {

    private FestivalUtils() {
    }

    public static List<DBFestivalModel> festivalsOf(Calendar calendar) {
        Solar solar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        Lunar lunar = solar.getLunar();
        List<DBFestivalModel> festivals = new ArrayList<>();
        for (String name : lunar.getFestivals()) {
            festivals.add(festival(name, Math.abs(lunar.getMonth()), lunar.getDay(), true));
        }
        for (String name : solar.getFestivals()) {
            festivals.add(festival(name, solar.getMonth(), solar.getDay(), false));
        }
        return festivals;
    }

    private static DBFestivalModel festival(String name, int month, int day, boolean lunar) {
        DBFestivalModel festival = new DBFestivalModel();
        festival.setName(name);
        festival.setShortName(name);
        festival.setMonth(month);
        festival.setDay(day);
        festival.setLunar(lunar);
        festival.setLevel(1);
        return festival;
    }
}
