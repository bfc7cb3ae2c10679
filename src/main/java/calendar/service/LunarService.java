/*
 * Builds a Lunar for a given day from the stored all-calendar record. It formats the day as
 * "MM-dd" and starts from a result with empty lunar text and a one-entry placeholder in each list.
 * If the record has taboo data, it overwrites those lists with at most the first two
 * space-separated words. If the record has lunar data, it sets the lunar text. getLunar runs the
 * same path for the current moment, and init does nothing.
 */
package calendar.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.baselib.service.ILunarService;
import com.brarelor.calendar.core.db.mdoel.DBTabooModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAllCalendarModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiLunarDateModel;

import calendar.CalendarUtil;
import calendar.lunar.Lunar;
import calendar2.CalendarRepository;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The route path registers this service with ARouter, so callers can obtain it through
 * ILunarService by that path.
 */
@Route(path = "/calendar/lunarService")
public final class LunarService implements ILunarService {
    @Override
    public Lunar getLunarByDate(Date date) {
        ApiLunarDateModel lunar;
        DBTabooModel taboo;
        Intrinsics.checkNotNullParameter(date, "dateTime");
        // The formatter and Calendar use the device's default locale and time zone, so the "MM-dd"
        // text and the day fields agree.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A day of its own, so that the calendar tab's selected date (AppConfigManager) stays.
        CalendarUtil day = new CalendarUtil();
        // MONTH is zero-based, so March arrives as 2.
        day.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // "MM-dd" of the day asked about, e.g. March 7 gives "03-07".
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(\u2026endar.getInstance().time)");
        // These defaults are returned unchanged when no record, taboo or lunar data is found.
        Lunar result = new Lunar("", format, CollectionsKt.listOf("\u65e0"), CollectionsKt.listOf("\u65e0"));
        if (day != null) {
            // The lookup goes by the day set above. A null result leaves the whole default result
            // in place.
            ApiAllCalendarModel findCalendarModel = CalendarRepository.getInstance().getAllCalendar(day.getCalendar());
            if (!(findCalendarModel == null || (taboo = findCalendarModel.getTaboo()) == null)) {
                if (!TextUtils.isEmpty(taboo.getAppropriate())) {
                    String appropriate = taboo.getAppropriate();
                    // The text is split on single spaces, with no limit. "a b c" gives [a, b, c],
                    // and a double space yields an empty entry.
                    List<String> suitableList = appropriate != null ? StringsKt.split(appropriate, new String[]{" "}, false, 0) : null;
                    if (suitableList != null && !suitableList.isEmpty()) {
                        // Only the first two words are kept: [a, b, c] becomes [a, b]. subList
                        // returns a view over the split list.
                        result.setSuitable(suitableList.size() > 2 ? suitableList.subList(0, 2) : suitableList);
                    }
                }
                if (!TextUtils.isEmpty(taboo.getTaboo())) {
                    String avoidText = taboo.getTaboo();
                    // This is the same split and two-word cap as for the suitable words, applied
                    // to the avoid text.
                    List<String> avoidList = avoidText != null ? StringsKt.split(avoidText, new String[]{" "}, false, 0) : null;
                    if (avoidList != null && !avoidList.isEmpty()) {
                        result.setAvoid(avoidList.size() > 2 ? avoidList.subList(0, 2) : avoidList);
                    }
                }
            }
            if (findCalendarModel != null && (lunar = findCalendarModel.getLunar()) != null) {
                String lunarDate = lunar.getLunarDate();
                if (lunarDate == null) {
                    // A missing lunar date becomes "" so that setLunar's non-null check passes.
                    lunarDate = "";
                }
                Intrinsics.checkNotNullExpressionValue(lunarDate, "apiLunarDateModel.lunarDate ?: \"\"");
                result.setLunar(lunarDate);
            }
        }
        return result;
    }

    @Override
    public Lunar getLunar() {
        // This is the current instant in the default time zone, so "today" follows the device
        // clock.
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
        return getLunarByDate(time);
    }

    @Override
    public void init(Context context) {
    }
}
