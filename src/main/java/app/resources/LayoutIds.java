package app.resources;

import com.quli.zstqt.R;

/** Layout resource ids under the names their readers use. */
public final class LayoutIds {
    public static final int fragmentTabBlessing = R.layout.fragment_tab_blessing;

    // calendar: widgets and almanac screens
    public static final int layoutYiJiWidget = R.layout.calendar_widget_yiji;
    public static final int layoutYiJi2Widget = R.layout.calendar_widget_yiji2;
    public static final int layoutHolidayWidget = R.layout.calendar_widget_holiday;
    public static final int activity_almanac_modern_detail = R.layout.calendar_activity_almanac_modern_detail;
    public static final int item_almanac_modern = R.layout.calendar_item_almanac_modern;
    public static final int item_almanac_modern_xingxiu = R.layout.calendar_item_almanac_modern_xingxiu;
    public static final int item_almanac_modern_index = R.layout.calendar_item_almanac_modern_index;
    public static final int item_almanac_modern_other = R.layout.calendar_item_almanac_modern_other;
    public static final int item_almanac_modern_yiji = R.layout.calendar_item_almanac_modern_yiji;
    public static final int fragmentTabAlmanac = R.layout.calendar_fragment_tab_almanac;
    public static final int fragment_two_almanac = R.layout.calendar_fragment_two_almanac;
    public static final int item_almanac_info = R.layout.calendar_item_almanac_info;
    public static final int almanacHourItem = R.layout.calendar_item_almanac_hour;
    public static final int item_almanac_big_operation_ad = R.layout.calendar_item_almanac_big_operation_ad;
    public static final int item_almanac_grid_operation_ad = R.layout.calendar_item_almanac_grid_operation_ad;
    public static final int item_almanac_list_operation_ad = R.layout.calendar_item_almanac_list_operation_ad;
    public static final int item_almanac_sdk_ad = R.layout.calendar_item_almanac_sdk_ad;
    public static final int item_almanac_query = R.layout.calendar_item_almanac_query;
    public static final int item_almanac_recommend = R.layout.calendar_item_almanac_recommend;
    public static final int item_almanac_remind = R.layout.calendar_item_almanac_remind;
    public static final int item_almanac_remind_header = R.layout.calendar_item_almanac_remind_header;
    public static final int item_operation_grid = R.layout.calendar_item_operation_grid;
    public static final int item_operation_list = R.layout.calendar_item_operation_list;
    public static final int activity_yi_ji_detail = R.layout.calendar_activity_yi_ji_detail;
    public static final int item_yiji_detail = R.layout.calendar_item_yiji_detail;
    public static final int item_yiji_detail_ad = R.layout.calendar_item_yiji_detail_ad;
    public static final int item_yiji_detail_image = R.layout.calendar_item_yiji_detail_image;
    public static final int item_yiji = R.layout.calendar_item_yiji;
    public static final int activity_yi_ji_query = R.layout.calendar_activity_yi_ji_query;
    public static final int item_yiji_query = R.layout.calendar_item_yiji_query;
    public static final int activity_yi_ji_hour = R.layout.calendar_activity_yi_ji_hour;
    public static final int item_yiji_hour = R.layout.calendar_item_yiji_hour;
    public static final int activity_almanac_compass = R.layout.calendar_activity_almanac_compass;
    public static final int compassView = R.layout.calendar_layout_compass;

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
    public static final int activityRemindAdd = R.layout.activity_remind_add;
    public static final int fragment_remind_add = R.layout.fragment_remind_add;
    public static final int activityRemindDetail = R.layout.activity_remind_detail;
    public static final int activityHolidayDetail = R.layout.activity_holiday_detail;
    public static final int layoutHolidayDetail = R.layout.layout_holiday_detail;
    public static final int activity_history_today = R.layout.activity_history_today;
    public static final int layoutHistoryToday = R.layout.layout_history_today_item;
    public static final int activity_birthday_password_query = R.layout.activity_birthday_password_query;
    public static final int layoutJuHeBirthday = R.layout.layout_juhe_birthday;
    public static final int layoutJuHeAd = R.layout.layout_juhe_ad;
    public static final int fragment_tab_mine = R.layout.fragment_tab_mine;
    public static final int layoutCalendarPicker = R.layout.layout_calendar_picker;
    public static final int bottomSheetSelectDialog = R.layout.layout_bottom_sheet_select;
    public static final int bottomSheetSelectItem = R.layout.layout_bottom_sheet_select_item;
    public static final int layoutYiJiBottomDialog = R.layout.layout_yiji_bottom_dialog;

    // Dream, zodiac and solar-term queries.
    public static final int activity_dream = R.layout.activity_dream;
    public static final int layoutDream = R.layout.item_mine_dream;
    public static final int layoutDreamAd = R.layout.item_mine_dream_ad;
    public static final int layoutDreamText = R.layout.item_mine_dream_text;
    public static final int item_mine_dream_text = R.layout.item_mine_dream_text;
    public static final int activity_dream_detail = R.layout.activity_dream_detail;
    public static final int activity_zodiac_query = R.layout.activity_zodiac_query;
    public static final int item_zodiac_image = R.layout.item_zodiac_image;
    public static final int layoutZodiacHeader = R.layout.layout_zodiac_header;
    public static final int item_solar_terms = R.layout.item_solar_terms;

    // Calendar tab cards.
    public static final int item_calendar = R.layout.calendar_item_calendar;
    public static final int item_calendar_lunar = R.layout.calendar_item_calendar_lunar;
    public static final int item_calendar_holiday = R.layout.calendar_item_calendar_holiday;
    public static final int item_calendar_default = R.layout.calendar_item_calendar_default;
    public static final int item_calendar_query = R.layout.calendar_item_calendar_query;
    public static final int item_icon_title = R.layout.calendar_item_icon_title;
    public static final int viewConstellationStar = R.layout.calendar_view_constellation_star;
    public static final int dialog_constellation_selector = R.layout.calendar_dialog_constellation_selector;
    public static final int item_constellation_selector = R.layout.calendar_item_constellation_selector;
    public static final int item_calendar_constellation = R.layout.calendar_item_calendar_constellation;
    public static final int item_calendar_ad = R.layout.calendar_item_calendar_ad;
    public static final int item_calendar_line_ad = R.layout.calendar_item_calendar_line_ad;
    public static final int bannerItem = R.layout.calendar_banner_item;
    public static final int item_main_new_scroll = R.layout.calendar_item_main_new_scroll;
    public static final int item_calendar_hot_news = R.layout.calendar_item_calendar_hot_news;
    public static final int item_calendar_yun = R.layout.calendar_item_calendar_yun;
    public static final int item_calendar_news = R.layout.calendar_item_calendar_news;
    public static final int fragmentTabCalendar = R.layout.calendar_fragment_tab_calendar;
    public static final int fragmentTabCalendar2 = R.layout.calendar_fragment_tab_calendar2;
    public static final int fragment_new = R.layout.calendar_fragment_new;
    public static final int dialogCalendarSelect = R.layout.calendar_dialog_calendar_select;

    // News row.
    public static final int pagerTitle = R.layout.news_pager_title;

    // Constellation detail screen; the unused week and month fragments show the week/month page.
    public static final int activity_constellation = R.layout.calendar_activity_constellation;
    public static final int layout_constellation_serc = R.layout.calendar_layout_constellation_serc;
    public static final int fragment_constellation_page = R.layout.calendar_fragment_constellation_page;
    public static final int layout_constellation_week = R.layout.calendar_fragment_constellation_page;
    public static final int fragmentConstellationMonth = R.layout.calendar_fragment_constellation_page;
    public static final int item_constellation_content = R.layout.calendar_item_constellation_content;
    public static final int item_constellation_summary = R.layout.calendar_item_constellation_summary;
    public static final int item_almanac_tips = R.layout.calendar_item_almanac_tips;
    public static final int item_almanac_news = R.layout.calendar_item_almanac_news;
    public static final int fragmentTabConstellation = R.layout.calendar_fragment_tab_constellation;
    public static final int fragment_tab_almanac_and_constellation = R.layout.calendar_fragment_tab_almanac_and_constellation;
}
