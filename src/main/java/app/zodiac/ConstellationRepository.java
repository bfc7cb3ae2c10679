/*
 * Keeps twelve signs in a map keyed by English name, derives a sign key from a calendar date, and
 * holds the month, week, daily and summary beans in fields. The chosen tag is stored through
 * PrefsHelper. getInstance hands out one lazily built instance, and the map is filled once in its
 * constructor. Every key getConstellationByDate returns is present in that map, so passing the
 * result to getConstellation yields an entry. The beans start out null until their setters run.
 */
package app.zodiac;

import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.util.PrefsHelper;
import app.resources.ConstellationIds;

public class ConstellationRepository {
    public static ConstellationRepository instance;
    public final Map<String, ConstellationInfo> constellations = new HashMap<>();
    public ConstellationJuHeBean.JuHeMonthBean monthBean;
    public ConstellationJuHeBean.JuHeWeekBean weekBean;
    public ConstellationJuHeBean summaryBean;
    public ConstellationJuHeBean dailyBean;

    public ConstellationRepository() {
        // Field initializers run before the constructor body, so the map already exists when
        // initConstellations fills it.
        initConstellations();
    }

    /**
     * Checks instance, then checks again inside the class lock, so two threads that both pass the
     * first test still build only one repository.
     */
    public static ConstellationRepository getInstance() {
        if (instance == null) {
            synchronized (ConstellationRepository.class) {
                if (instance == null) {
                    instance = new ConstellationRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a null key and for any string outside the twelve English keys, such as a
     * Chinese name, which must go through ConstellationNames.toEnglishName first.
     */
    public ConstellationInfo getConstellation(String key) {
        if (constellations == null || key == null) {
            return null;
        }
        return constellations.get(key);
    }


    /**
     * 根据日期获取星座名称
     *
     * @param date 日期
     * @return 星座名称（英文）
     */
    public String getConstellationByDate(Calendar date) {
        if (date == null) return "capricorn";

        // Calendar.MONTH counts from zero, so one is added to give 1 for January through 12 for
        // December.
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);

        // Each month splits at one day: on or before it the date keeps the sign that began the
        // month before, and after it the next sign starts. For example, 20 January gives month 1
        // and day 20 > 19, so aquarius; 22 December gives day 22 > 21, so capricorn. The split
        // days match the startDate and endDate strings in initConstellations, so change both
        // together.
        switch (month) {
            case 1 -> {
                return day <= 19 ? "capricorn" : "aquarius";   // 1.20-2.18
            }
            case 2 -> {
                return day <= 18 ? "aquarius" : "pisces";   // 2.19-3.20
            }
            case 3 -> {
                return day <= 20 ? "pisces" : "aries";   // 3.21-4.19
            }
            case 4 -> {
                return day <= 19 ? "aries" : "gemini";   // 4.20-5.20
            }
            case 5 -> {
                return day <= 20 ? "gemini" : "cancer";   // 5.21-6.21
            }
            case 6 -> {
                return day <= 21 ? "cancer" : "leo";   // 6.22-7.22
            }
            case 7 -> {
                return day <= 22 ? "leo" : "virgo";   // 7.23-8.22
            }
            case 8 -> {
                return day <= 22 ? "virgo" : "libra";   // 8.23-9.22
            }
            case 9 -> {
                return day <= 22 ? "libra" : "taurus";   // 9.23-10.23
            }
            case 10 -> {
                return day <= 23 ? "taurus" : "scorpio";   // 10.24-11.21
            }
            case 11 -> {
                return day <= 21 ? "scorpio" : "sagittarius";   // 11.22-12.21
            }
            case 12 -> {
                return day <= 21 ? "sagittarius" : "capricorn"; // 12.22-1.19
            }
            // Reached only for a month outside 1 to 12, such as 13 for UNDECIMBER, which some
            // Calendar subclasses can report.
            default -> {
                return "capricorn";
            }
        }
    }


    /**
     * Each of the twelve entries is stored under a key equal to its English name. Capricorn's
     * range crosses the year end, from 12.22 to 1.19.
     */
    private void initConstellations() {
        if (constellations == null) {
            return;
        }
        constellations.put("capricorn", new ConstellationInfo("capricorn", "摩羯座", "12.22", "1.19", ConstellationIds.capricorn));
        constellations.put("aquarius", new ConstellationInfo("aquarius", "水瓶座", "1.20", "2.18", ConstellationIds.aquarius));
        constellations.put("pisces", new ConstellationInfo("pisces", "双鱼座", "2.19", "3.20", ConstellationIds.pisces));
        constellations.put("aries", new ConstellationInfo("aries", "白羊座", "3.21", "4.19", ConstellationIds.aries));
        constellations.put("gemini", new ConstellationInfo("gemini", "金牛座", "4.20", "5.20", ConstellationIds.gemini));
        constellations.put("cancer", new ConstellationInfo("cancer", "双子座", "5.21", "6.21", ConstellationIds.cancer));
        constellations.put("leo", new ConstellationInfo("leo", "巨蟹座", "6.22", "7.22", ConstellationIds.leo));
        constellations.put("virgo", new ConstellationInfo("virgo", "狮子座", "7.23", "8.22", ConstellationIds.virgo));
        constellations.put("libra", new ConstellationInfo("libra", "处女座", "8.23", "9.22", ConstellationIds.libra));
        constellations.put("taurus", new ConstellationInfo("taurus", "天秤座", "9.23", "10.23", ConstellationIds.taurus));
        constellations.put("scorpio", new ConstellationInfo("scorpio", "天蝎座", "10.24", "11.21", ConstellationIds.scorpio));
        constellations.put("sagittarius", new ConstellationInfo("sagittarius", "射手座", "11.22", "12.21", ConstellationIds.sagittarius));
    }

    /**
     * Returns the cached month bean, or null until setMonthBean has been given a non-null one.
     */
    public ConstellationJuHeBean.JuHeMonthBean getMonthBean() {
        if (monthBean == null) {
            return null;
        } else {
            return monthBean;
        }
    }

    /**
     * Unlike the beans, the tag is not held in a field but read through PrefsHelper on every call;
     * what comes back when nothing was saved depends on PrefsHelper.
     */
    public String getSavedTag() {
        return PrefsHelper.getDefaultString("sp_key_constellation_tag");
    }

    /**
     * Null is ignored rather than stored, so once a bean is set, the setters cannot clear it; the
     * daily, summary and week setters behave the same.
     */
    public void setMonthBean(ConstellationJuHeBean.JuHeMonthBean bean) {
        if (bean == null) {
            return;
        }
        this.monthBean = bean;
    }

    /**
     * A null tag is skipped, leaving any previously saved tag in place.
     */
    public void setSavedTag(String tag) {
        if (tag == null) {
            return;
        }
        PrefsHelper.putDefaultString("sp_key_constellation_tag", tag);
    }

    public void setDailyBean(ConstellationJuHeBean bean) {
        if (bean == null) {
            return;
        }
        this.dailyBean = bean;
    }

    public ConstellationJuHeBean getDailyBean() {
        if (dailyBean == null) {
            return null;
        }
        return dailyBean;
    }

    public void setSummaryBean(ConstellationJuHeBean bean) {
        if (bean == null) {
            return;
        }
        this.summaryBean = bean;
    }

    /**
     * summaryBean and dailyBean share the ConstellationJuHeBean type, so passing one to the
     * other's setter still compiles; which setter is called is all that keeps them apart.
     */
    public ConstellationJuHeBean getSummaryBean() {
        if (summaryBean == null) {
            return null;
        }
        return summaryBean;
    }


    public void setWeekBean(ConstellationJuHeBean.JuHeWeekBean bean) {
        if (bean == null) {
            return;
        }
        this.weekBean = bean;
    }

    /**
     * Like the other getters, the null check returns exactly what the field holds, so this is a
     * plain read.
     */
    public ConstellationJuHeBean.JuHeWeekBean getWeekBean() {
        if (weekBean == null) {
            return null;
        }
        return weekBean;
    }
}
