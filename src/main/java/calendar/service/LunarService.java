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

@Route(path = "/calendar/lunarService")
public final class LunarService implements ILunarService {
    /**
     * The defaults are returned untouched when there is no config, no calendar model or no taboo
     * data. Each part of the model fills in only its own field.
     */
    @Override
    public Lunar getLunarByDate(Date date) {
        ApiLunarDateModel lunar;
        DBTabooModel taboo;
        Intrinsics.checkNotNullParameter(date, "dateTime");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A day of its own, so that the calendar tab's selected date (AppConfigManager) stays.
        CalendarUtil config = new CalendarUtil();
        // MONTH is zero-based, so March arrives as 2.
        config.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // "MM-dd" of the day asked about, e.g. March 7 gives "03-07".
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(\u2026endar.getInstance().time)");
        // The defaults are an empty lunar text and one-entry lists built from the same literal.
        Lunar lunar2 = new Lunar("", format, CollectionsKt.listOf("\u65e0"), CollectionsKt.listOf("\u65e0"));
        if (config != null) {
            ApiAllCalendarModel findCalendarModel = CalendarRepository.getInstance().getAllCalendar(config.getCalendar());
            if (!(findCalendarModel == null || (taboo = findCalendarModel.getTaboo()) == null)) {
                if (!TextUtils.isEmpty(taboo.getAppropriate())) {
                    String appropriate = taboo.getAppropriate();
                    // The text is split on single spaces. At most the first two entries are kept,
                    // e.g. "a b c" gives [a, b]. subList returns a view over the split list.
                    List<String> split = appropriate != null ? StringsKt.split(appropriate, new String[]{" "}, false, 0) : null;
                    if (split != null && !split.isEmpty()) {
                        lunar2.setSuitable(split.size() > 2 ? split.subList(0, 2) : split);
                    }
                }
                if (!TextUtils.isEmpty(taboo.getTaboo())) {
                    String taboo2 = taboo.getTaboo();
                    List<String> split2 = taboo2 != null ? StringsKt.split(taboo2, new String[]{" "}, false, 0) : null;
                    if (split2 != null && !split2.isEmpty()) {
                        lunar2.setAvoid(split2.size() > 2 ? split2.subList(0, 2) : split2);
                    }
                }
            }
            // A null lunar date becomes "" so that setLunar's non-null check passes.
            if (findCalendarModel != null && (lunar = findCalendarModel.getLunar()) != null) {
                String lunarDate = lunar.getLunarDate();
                if (lunarDate == null) {
                    lunarDate = "";
                }
                Intrinsics.checkNotNullExpressionValue(lunarDate, "apiLunarDateModel.lunarDate ?: \"\"");
                lunar2.setLunar(lunarDate);
            }
        }
        return lunar2;
    }

    @Override
    public Lunar getLunar() {
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
        return getLunarByDate(time);
    }

    @Override
    public void init(Context context) {
    }
}
