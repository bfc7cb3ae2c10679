/*
 * Builds the lunar-calendar views for one day by combining in-memory date math with lookups in the
 * calendar database. Most builders start from the year, month and day fields, get a day gan-zhi
 * index from DateUtils, and then read text from AlmanacUtils or from the database DAOs.
 * getAllCalendar and getModernInfo assemble their results from buildAlmanac, buildLunarDate,
 * getTaboo and getFestivals. The DAO calls run synchronously on the calling thread.
 * findAlmanacInfos steps day by day through a range and reuses getTaboo to keep the days whose
 * appropriate or taboo text contains a keyword.
 */
package calendar2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ArrayUtils;
import com.brarelor.calendar.core.db.CalendarDatabase;
import com.brarelor.calendar.core.db.mdoel.DBDivineModel;
import com.brarelor.calendar.core.db.mdoel.DBFestivalModel;
import com.brarelor.calendar.core.db.mdoel.DBModernModel;
import com.brarelor.calendar.core.db.mdoel.DBTabooModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAllCalendarModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAlmanacHourModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAlmanacModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiLunarDateModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiModernModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.log.WeatherDebugLog;
import model.CalendarDayInfo;
import app.base.AppContext;
import lunar.AlmanacUtils;
import lunar.ConstellationUtils;
import lunar.DateUtils;
import lunar.FestivalUtils;
import lunar.LunarConverter;
import lunar.SolarTermUtils;

public class CalendarRepository {

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * repository.
     */
    public static volatile CalendarRepository instance;

    /**
     * Taken once, when the repository is constructed, from CalendarDatabase.getInstance with the
     * app context.
     */
    @NonNull
    public CalendarDatabase database=  CalendarDatabase.getInstance(AppContext.getContext());


    public static CalendarRepository getInstance() {
        if (instance == null) {
            synchronized (CalendarRepository.class) {
                if (instance == null) {
                    instance = new CalendarRepository();
                }
            }
        }
        return instance;
    }





    /**
     * Returns null only for a null date. It fills the day fields from gan-zhi math, then the
     * twelve two-hour rows, then a divination entry from the database. A failed divination query
     * is logged and leaves only that field unset; the rest of the model is still returned.
     */
    public final ApiAlmanacModel buildAlmanac(Calendar today) {
        if (today == null) return null;
        ApiAlmanacModel almanac = new ApiAlmanacModel();

        int year  = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day   = today.get(Calendar.DAY_OF_MONTH);

        // ── 1. 基本农历信息 ────────────────────────────────────────────
        int[] lunar      = DateUtils.lunarFields(year, month, day);
        int lunarMonth0  = DateUtils.lunarMonthOf(year, month, day);
        // 干支日
        int dayGZ        = DateUtils.dayGanZhiIndex(year, month, day);

        // ── 2. 黄历字段 ────────────────────────────────────────────────
        almanac.setWuXing(AlmanacUtils.wuXingOf(lunar[1], dayGZ));
        // wuXing also takes lunar[1], zhiShen and jc12Shen take the month index, and xingXiu takes
        // the whole date; the remaining fields depend only on the day index.
        almanac.setZhiShen(AlmanacUtils.zhiShenOf(lunarMonth0, dayGZ));
        almanac.setCaiShen(AlmanacUtils.caiShenOf(dayGZ));
        almanac.setFuShen(AlmanacUtils.fuShenOf(dayGZ));
        almanac.setXiShen(AlmanacUtils.xiShenOf(dayGZ));
        almanac.setYangGui(AlmanacUtils.yangGuiOf(dayGZ));
        almanac.setYinGui(AlmanacUtils.yinGuiOf(dayGZ));
        almanac.setXingXiu(AlmanacUtils.xingXiuOf(today));
        almanac.setChongSha(AlmanacUtils.chongAnimalOf(dayGZ) + " " + AlmanacUtils.shaDirectionOf(dayGZ));
        almanac.setJc12Shen(AlmanacUtils.jianChuOf(lunarMonth0, dayGZ));
        almanac.setTaiShen(AlmanacUtils.taiShenOf(dayGZ));
        almanac.setPengZu(AlmanacUtils.pengZuOf(dayGZ));

        // ── 3. 十二时辰 ────────────────────────────────────────────────
        String[] celestialStem   = new String[12];
        String[] earthlyBranches = new String[12];
        String[] hourFate        = new String[12];
        // This string needs at least 12 characters, one for each row; a shorter string makes
        // charAt throw StringIndexOutOfBoundsException.
        String fateStr = AlmanacUtils.hourFateOf(dayGZ);
        for (int i = 0; i < 12; i++) {
            // 时辰干支
            int hGZ = DateUtils.hourGanZhiIndex(dayGZ, i * 2);
            celestialStem[i]   = DateUtils.heavenlyStemName(hGZ);
            earthlyBranches[i] = DateUtils.earthlyBranchName(hGZ);
            hourFate[i]        = String.valueOf(fateStr.charAt(i));
        }
        almanac.setCelestialStem(celestialStem);
        almanac.setEarthlyBranches(earthlyBranches);
        almanac.setHourFate(hourFate);

        // 当前时辰高亮
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Uses the current clock, not the requested date. Hour 23 gives (24/2)%12 = 0, the same as
        // hour 0; hours 1 and 2 give 1, and hour 13 gives 7.
        almanac.setCurHourPosition(((hourOfDay + 1) / 2) % 12);

        // ── 4. 签文：按 key 从数据库查询 ──
        try {
            if (database != null) {
                // Shifts the month index into 1..12: 2 gives ((2+10)%12)+1 = 1, 3 gives 2 and 1
                // gives 12. The key joins this number to the day's gan-zhi name with a dash.
                int lunarMonth = ((lunarMonth0+10)%12) + 1;
                String divineKey = lunarMonth + "-" +DateUtils.ganZhiNameOf(dayGZ);
                DBDivineModel m = database.divineDao().findByKey(divineKey);
                almanac.setDivine(m);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return almanac;
    }

    /**
     * Returns null when the date or the database is missing; otherwise it returns a list that may
     * be empty. Database matches by solar and lunar month and day are added first, then the
     * festivals computed by FestivalUtils, and the merged list is sorted by the natural order of
     * DBFestivalModel.
     */
    public List<DBFestivalModel> getFestivals(Calendar calendar) {
        if (calendar == null || database == null) return null;

        // Calendar.MONTH counts from 0, so adding 1 gives a month in 1..12.
        int sMonth = calendar.get(Calendar.MONTH) + 1;
        int sDay = calendar.get(Calendar.DAY_OF_MONTH);

//        农历节日
        int[] lunarFields = SolarTermUtils.lunarFieldsOf(calendar);
        // Both stay 0 when the lunar conversion returns null or fewer than four fields, and the
        // query then receives zero for the lunar month and day.
        int lDay=0,lMonth=0;
        if(lunarFields!=null&&lunarFields.length>=4) {
            lMonth = lunarFields[1];
            lDay = lunarFields[2];
        }

        List<DBFestivalModel> festivals = new ArrayList<>();
        List<DBFestivalModel> dbFestivals =
                database.festivalDao().findByDate(sMonth, sDay, lMonth, lDay);
        if (dbFestivals != null && !dbFestivals.isEmpty()) festivals.addAll(dbFestivals);

        List<DBFestivalModel> specialFestivals =
                FestivalUtils.festivalsOf(calendar);
        if (specialFestivals != null && !specialFestivals.isEmpty()) festivals.addAll(specialFestivals);

        if(!festivals.isEmpty()){
            Collections.sort(festivals);
        }
        return festivals;
    }

    /**
     * Returns null only for a null date and makes no database calls. The year, month and day
     * gan-zhi names come from three separate index computations. weekIndex is the week of the
     * year, not the weekday.
     */
    public final ApiLunarDateModel buildLunarDate(Calendar today){
        if (today == null) return null;
        ApiLunarDateModel lunarDateModel = new ApiLunarDateModel();
        int year  = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day   = today.get(Calendar.DAY_OF_MONTH);

        int[] lunar      = DateUtils.lunarFields(year, month, day);
        int lunarYearGz     = DateUtils.lunarYearGanZhi(year, month, day);
        int lunarMonth0  = DateUtils.lunarMonthOf(year, month, day);
        // 干支日
        int dayGZ        = DateUtils.dayGanZhiIndex(year, month, day);

        lunarDateModel.setLunarDate(DateUtils.lunarDateName(lunar));
        lunarDateModel.setLunarYear(DateUtils.ganZhiNameOf(lunarYearGz));
        lunarDateModel.setZodiac(DateUtils.zodiacName(lunar[0]));
        lunarDateModel.setZodiacIndex(DateUtils.zodiacIndexOf(lunar[0]));
        lunarDateModel.setLunarMonth(DateUtils.ganZhiNameOf(lunarMonth0));
        lunarDateModel.setLunarDay(DateUtils.ganZhiNameOf(dayGZ));
        lunarDateModel.setWeek(LunarConverter.weekName(today));
        lunarDateModel.setWeekIndex(today.get(Calendar.WEEK_OF_YEAR));
        lunarDateModel.setConstellation(ConstellationUtils.constellationOf(today));
        return lunarDateModel;
    }


    /**
     * Returns null for a null date or a missing database; otherwise it returns whatever the DAO
     * finds, which may be null.
     */
    public final DBTabooModel getTaboo(Calendar calendar) {

        if (calendar == null) return null;

        if(database!=null) {

            final int y = calendar.get(Calendar.YEAR);
            final int m = calendar.get(Calendar.MONTH);
            final int d = calendar.get(Calendar.DAY_OF_MONTH);

            // 禁忌查询用农历月与干支日
            int lunarMonth = DateUtils.lunarMonthOf(y, m, d);
            int dayGz = DateUtils.dayGanZhiIndex(y, m, d);

            // Java's % keeps the sign of the dividend, so lunar month 1 gives -1; the floorMod on
            // the next line still lands in 0..11. For example, month 5 gives 3, and day index 10
            // then gives floorMod(7,12) = 7; month 1 with day index 10 gives floorMod(11,12) = 11.
            int zhengHour = (lunarMonth - 2) % 12;

            int jqIndex = Math.floorMod(dayGz - zhengHour, 12);

            // Keeps a non-negative day index within 0..59.
            int jxIndex = dayGz % 60;
            DBTabooModel tabooModel = database.tabooDao().findByJxGz(jqIndex, jxIndex);
            if (tabooModel != null) {
                tabooModel.setAppropriate(tabooModel.getAppropriate());
                tabooModel.setTaboo(tabooModel.getTaboo());
            }
            return tabooModel;
        }

        return null;
    }

    /**
     * Does not check the database itself. Without one, getTaboo and getFestivals return null,
     * while the solar term, almanac and lunar parts are still filled.
     */
    public ApiAllCalendarModel getAllCalendar(Calendar calendar) {

        if (calendar == null) return null;

        ApiAllCalendarModel api = new ApiAllCalendarModel();
        api.setSolarTerm(SolarTermUtils.solarTermOf(calendar));
        api.setAlmanac(buildAlmanac(calendar));
        api.setLunar(buildLunarDate(calendar));

        api.setTaboo(getTaboo(calendar));

        api.setFestivalList(getFestivals(calendar));
        return api;
    }

    /**
     * Turns almanac text into key and description items through the modern table. Single-valued
     * fields go through toModernList; space-separated ones (the divination's jsyq and xsyj,
     * pengZu, taboo and appropriate) go through toModernItems.
     */
    public ApiModernModel getModernInfo(Calendar calendar) {

        if (calendar == null || database == null) return null;

        ApiModernModel api = new ApiModernModel();
        ApiAlmanacModel apiAlmanac = buildAlmanac(calendar);
        if (apiAlmanac != null) {
            api.setChongSha(toModernList(apiAlmanac.getChongSha()));
            api.setZhiShen(toModernList(apiAlmanac.getZhiShen()));
            api.setWuXing(toModernList(apiAlmanac.getWuXing()));
            api.setTaiShen(toModernList(apiAlmanac.getTaiShen()));
            api.setJianChu(toModernList(apiAlmanac.getJc12Shen()));
            api.setXingXiu(toModernList(apiAlmanac.getXingXiu()));
            DBDivineModel divine = apiAlmanac.getDivine();
            if (divine != null) {
                if (!TextUtils.isEmpty(divine.getJsyq())) {
                    api.setJiShen(toModernItems(divine.getJsyq().split(" ")));
                }

                if (!TextUtils.isEmpty(divine.getXsyj())) {
                    api.setXiongShen(toModernItems(divine.getXsyj().split(" ")));
                }
            }
            if (!TextUtils.isEmpty(apiAlmanac.getPengZu())) {
                api.setPengZu(toModernItems(apiAlmanac.getPengZu().split(" ")));
            }

        }
        // Taboo text becomes ji and appropriate text becomes yi.
        DBTabooModel tabooModel = getTaboo(calendar);
        if (tabooModel != null) {
            if (!TextUtils.isEmpty(tabooModel.getTaboo())) {
                api.setJi(toModernItems(tabooModel.getTaboo().split(" ")));
            }
            if (!TextUtils.isEmpty(tabooModel.getAppropriate())) {
                api.setYi(toModernItems(tabooModel.getAppropriate().split(" ")));
            }
        }
        return api;
    }

    /**
     * Builds twelve rows for the day's gan-zhi, one for each two-hour period, and the fate string
     * must hold at least 12 characters. A failed row query is logged and leaves only that row's
     * hour model unset.
     */
    public List<ApiAlmanacHourModel> getHourAlmanacs(Calendar calendar) {

        if (calendar == null || database == null) return null;

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int dayGz = DateUtils.dayGanZhiIndex(year, month, date);

        List<ApiAlmanacHourModel> hours = new ArrayList<>();

        String jiXiong = AlmanacUtils.hourFateOf(dayGz);
        for (int i = 0; i < 12; i++) {
            ApiAlmanacHourModel hourModel = new ApiAlmanacHourModel();
            int hGz = DateUtils.hourGanZhiIndex(dayGz, i * 2);
            String ganStr = DateUtils.heavenlyStemName(hGz);
            String zhiStr = DateUtils.earthlyBranchName(hGz);
            if (ganStr != null && zhiStr != null) {
                hourModel.setHour(ganStr + zhiStr + "时");
            }
            // Every row gets the same position, taken from the current clock rather than from the
            // requested date.
            hourModel.setCurrentHourPosition(((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2) % 12);
            hourModel.setJiXiong(String.valueOf(jiXiong.charAt(i)));
            hourModel.setXiShen(AlmanacUtils.xiShenOf(hGz));
            hourModel.setCaiShen(AlmanacUtils.caiShenOf(hGz));
            hourModel.setFuShen(AlmanacUtils.fuShenOf(hGz));
            // Uses chongShaOf with false here, whereas buildAlmanac builds its chongSha from
            // chongAnimalOf, a space and the direction.
            hourModel.setChongSha(AlmanacUtils.chongShaOf(hGz, false) + AlmanacUtils.shaDirectionOf(hGz));
            // This value is the same for every row; the rows differ only by i in the query.
            int jxIndex = dayGz % 60;
            try {
                hourModel.setDbHourYiJiModel(database.hourYiJiDao().query(jxIndex,i));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Row 0 starts at (0+23)%24 = 23 and ends at 00:59; row 1 runs from 01:00 to 02:59,
            // and row 11 from 21:00 to 22:59.
            int hourStart = (i * 2 + 23) % 24;
            int hourEnd = (hourStart + 1) % 24;
            // Hours below 10 get a leading zero, so 1 becomes "01".
            String startTime = (hourStart >= 10 ? hourStart : ("0" + hourStart)) + ":00";
            String endTime = (hourEnd >= 10 ? hourEnd : ("0" + hourEnd)) + ":59";
            hourModel.setStartTime(startTime);
            hourModel.setEndTime(endTime);
            hours.add(hourModel);
        }
        return hours;
    }


    /**
     * Treats the whole string as a single key and gives zero or one item, never null. A lookup
     * error is logged and yields an empty list.
     */
    public final List<ApiModernModel.Item> toModernList(String keyStr) {
        List<ApiModernModel.Item> items = new ArrayList<>();
        if (TextUtils.isEmpty(keyStr)) return items;
        try {
            DBModernModel mModel = database.modernDao().queryModern(keyStr);
            if (mModel != null&&!TextUtils.isEmpty(mModel.getDesc())) {
                ApiModernModel.Item api = new ApiModernModel.Item();
                api.setKey(keyStr);
                api.setDesc(mModel.getDesc());
                items.add(api);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Looks up each key separately and skips empty tokens, such as those that split(" ") produces
     * from doubled spaces. A failed lookup drops only that key. Items keep the input order, and a
     * repeated key gives a repeated item.
     */
    public final List<ApiModernModel.Item> toModernItems(String[] keyStrs) {
        List<ApiModernModel.Item> items = new ArrayList<>();
        if (ArrayUtils.isEmpty(keyStrs)) return items;
        for (String key : keyStrs) {
            if (TextUtils.isEmpty(key)) continue;
            try {
                DBModernModel mModel = database.modernDao().queryModern(key);
                if (mModel!= null&&!TextUtils.isEmpty(mModel.getDesc())) {
                    ApiModernModel.Item api = new ApiModernModel.Item();
                    api.setKey(key);
                    api.setDesc(mModel.getDesc());
                    items.add(api);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Steps forward from _start one day at a time and collects the days whose appropriate text
     * (when mIsAppropriate is true) or taboo text contains keyText as a substring. Any null
     * argument gives an empty list.
     */
    public List<CalendarDayInfo> findAlmanacInfos(Calendar _start, Calendar _end, String keyText,boolean mIsAppropriate) {
        long currentTimeMillis = System.currentTimeMillis();
        List<CalendarDayInfo> list = new ArrayList<>();
        if (_start == null || _end == null || keyText == null) {
            return list;
        }
        long startMills = _start.getTimeInMillis();
        long endMills = _end.getTimeInMillis();

        Calendar todayCalendar = Calendar.getInstance();

        // Cloned so that stepping the date does not move the caller's _start.
        Calendar tempCalendar = (Calendar) _start.clone();

        long maxLimit = 200;//最多查 200 天
        // Counts whole days since the epoch for each millisecond value. Because of abs, an _end
        // before _start still scans forward from _start. For example, a start on the 1st and an
        // end on the 10th gives 9, so the loop checks 10 days.
        long diff = Math.abs((endMills / (1000 * 60 * 60 * 24)) - (startMills / (1000 * 60 * 60 * 24)));//相差天数

        WeatherDebugLog.logWithTag("getHourAlmanacInfo", "tempCalendar " + (tempCalendar.get(Calendar.MONTH) + 1) + "--" + tempCalendar.get(Calendar.DATE) + ",offset:" + diff);

        // The cap is 200, and because the loop bound is inclusive, at most 201 days are checked.
        if (diff > maxLimit) {
            diff = maxLimit;
        }

        for (int i = 0; i <= diff; i++) {

            DBTabooModel tabooModel = getTaboo(tempCalendar);
            boolean isHave = false;
            if (tabooModel != null) {
                if (mIsAppropriate) {
                    String appropriate = tabooModel.getAppropriate();
                    if (!TextUtils.isEmpty(appropriate) && appropriate.contains(keyText)) {
                        isHave = true;
                    }
                } else {
                    String taboo = tabooModel.getTaboo();
                    if (!TextUtils.isEmpty(taboo) && taboo.contains(keyText)) {
                        isHave = true;
                    }
                }
            }
            if (isHave) {
                CalendarDayInfo dayInfo = new CalendarDayInfo();
                // The difference from now, including the time of day, is divided by one day and
                // truncated toward zero. A date 36 hours ahead gives 1, and one 12 hours behind
                // gives 0.
                int offsetDay = (int) ((tempCalendar.getTimeInMillis() - todayCalendar.getTimeInMillis()) / (1000L * 60 * 60 * 24));
                dayInfo.setAlmanac(buildAlmanac(tempCalendar));
                dayInfo.setLunar(buildLunarDate(tempCalendar));
                dayInfo.setTaboo(tabooModel);
                dayInfo.setOffset(offsetDay);
                // Cloned because tempCalendar keeps advancing after this point.
                dayInfo.setDate((Calendar) tempCalendar.clone());
                list.add(dayInfo);
            }
            tempCalendar.add(Calendar.DATE, 1);//加1天
        }
        WeatherDebugLog.logWithTag("getHourAlmanacInfo", (tempCalendar.get(Calendar.MONTH) + 1) + "-" + tempCalendar.get(Calendar.DATE));
        WeatherDebugLog.logWithTag("getHourAlmanacInfo", "time:" + (System.currentTimeMillis() - currentTimeMillis) + ", count:" + list.size());
        return list;
    }




    /**
     * Returns an empty string for null; otherwise it passes the year, the 0-based month and the
     * day to DateUtils.
     */
    public String getLunarText(Calendar calendar){
        if(calendar==null) return "";
        return DateUtils.lunarDateText(calendar.get( Calendar.YEAR),
                calendar.get( Calendar.MONTH), calendar.get( Calendar.DATE));
    }

    /**
     * Returns null for an empty key or a missing database; otherwise it returns the DAO result for
     * that one key.
     */
    public DBModernModel findModern(String keyStr) {
        if(TextUtils.isEmpty(keyStr)||database==null) return null;
        return database.modernDao().queryModern(keyStr);
    }
}
