package app.resources;

import com.quli.zstqt.R;

/** Layout resource ids under the names their readers use. */
public final class LayoutIds {
    public static final int fragmentTabBlessing = R.layout.fragment_tab_blessing;

    // Mine screens.
    public static final int activityHolidayAll = R.layout.activity_holiday_all;
    public static final int holidayAllHeader = R.layout.layout_holiday_all_header;
    public static final int holidayAllItem = R.layout.layout_holiday_all_body;
    public static final int activityHoliday = R.layout.activity_holiday;
    public static final int layoutHolidayHeader = R.layout.layout_holiday_top_item;
    public static final int layoutHolidayList = R.layout.layout_holiday_body_item;
    public static final int layoutHolidayDetailItem = R.layout.layout_holiday_body_add;
    public static final int activityRemind = R.layout.activity_remind;
    public static final int itemRemindList = R.layout.layout_remind_header;
    public static final int itemRemindChild = R.layout.layout_remind_body_item;
}
