/*
 * Fills the almanac card on the calendar tab with the day's suitable and avoid items, a festival
 * line, the lunar date, the current weather, one promotional image and the day's first reminder.
 * bindData reads the current CalendarUtil from AppConfigManager and fetches that day's full
 * almanac from CalendarRepository. It then fills the views and attaches every click listener
 * again, and it calls loadRemind last. Clicks navigate through RouterManager paths or post a
 * TabSwitchEvent2 on RxBus, and most of them also log a MobclickAgent event under "id_main".
 * loadRemind queries the reminder DAO directly on the calling thread.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.core.db.CalendarDatabase;
import com.brarelor.calendar.core.db.mdoel.DBFestivalModel;
import com.brarelor.calendar.core.db.mdoel.DBRemindModel;
import com.brarelor.calendar.core.db.mdoel.DBTabooModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAllCalendarModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiLunarDateModel;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.brarelor.weather.bean.response.NowWeatherResp;
import com.umeng.analytics.MobclickAgent;

import config.AppConfigManager;
import app.calendar.CalendarMenu;
import app.router.RouterManager;
import app.util.GlideUtils;
import app.util.ResourceSafeUtils;
import app.util.RxBus;
import app.resources.ColorRes2;
import app.resources.ViewIds;
import ads.AdClickHandler;
import calendar.CalendarUtil;
import calendar2.CalendarRepository;
import app.calendar.db.RemindDao;
import app.lunar.LunarUtils;
import event.TabSwitchEvent2;
import manager.AccountManager;
import location.LocationManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bound by the calendar tab adapter through bindData. Only the reminder-list listener is set in
 * the constructor; every other listener is set again on each bind, because the holder is reused
 * for later binds.
 */
public class CalendarLunarViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    public LinearLayout almanacLayout;
    public LinearLayout locationLayout;
    public TextView lunarDateText;
    public TextView lunarYearText;
    public TextView festivalText;
    public TextView avoidText;
    public TextView suitableText;

    /**
     * Weather row. It is cleared and given a hint while no location permission is held, and
     * otherwise filled from CalendarMenu.weather.
     */
    public final LinearLayout headerLayout;
    public final TextView weatherWindText;
    public final TextView weatherHumidityText;
    public final TextView weatherAqiText;
    public final TextView weatherTempText;
    public final TextView weatherHintText;

    /**
     * Quick-query labels. When one is clicked, its current text is the query name sent to
     * openYiJiQuery, so the text must stay a valid query name.
     */
    public final ImageView iconImage;
    public final TextView queryTextOne;
    public final TextView queryTextTwo;
    public final TextView queryTextThree;
    public final TextView queryTextFour;
    public final TextView queryTextFive;

    public final TextView yiJiDetailText;
    public final ImageView adImage;
    /**
     * Reminder card and its texts. loadRemind shows or hides the card and fills the texts on every
     * bind.
     */
    public final CardView remindCard;
    public final TextView remindListText;
    public final TextView remindTimeText;
    public final TextView remindTitleText;


    /**
     * Resolves all views once by their ViewIds. The reminder-list route does not depend on the
     * bound data, so its listener can be set here rather than in bindData.
     */
    public CalendarLunarViewHolder(@NonNull View itemView) {
        super(itemView);
        almanacLayout = itemView.findViewById(ViewIds.almanacLayout);
        locationLayout = itemView.findViewById(ViewIds.locationLayout);
        lunarDateText = itemView.findViewById(ViewIds.lunarDateText);
        lunarYearText = itemView.findViewById(ViewIds.lunarYearText);
        suitableText = itemView.findViewById(ViewIds.suitableText);
        avoidText = itemView.findViewById(ViewIds.avoidText);
        festivalText = itemView.findViewById(ViewIds.festivalText);

        headerLayout = itemView.findViewById(ViewIds.headerLayout);
        weatherWindText = itemView.findViewById(ViewIds.weatherWindText);
        weatherHumidityText = itemView.findViewById(ViewIds.weatherHumidityText);
        weatherAqiText = itemView.findViewById(ViewIds.weatherAqiText);
        weatherTempText = itemView.findViewById(ViewIds.weatherTempText);
        weatherHintText = itemView.findViewById(ViewIds.weatherHintText);

        iconImage = itemView.findViewById(ViewIds.iconImage);
        queryTextOne = itemView.findViewById(ViewIds.queryTextOne);
        queryTextTwo = itemView.findViewById(ViewIds.queryTextTwo);
        queryTextThree = itemView.findViewById(ViewIds.queryTextThree);
        queryTextFour = itemView.findViewById(ViewIds.queryTextFour);
        queryTextFive = itemView.findViewById(ViewIds.queryTextFive);

        yiJiDetailText = itemView.findViewById(ViewIds.yiJiDetailText);
        adImage = itemView.findViewById(ViewIds.adImage);

        remindCard = itemView.findViewById(ViewIds.remindCard);
        remindListText = itemView.findViewById(ViewIds.remindListText);
        remindTimeText = itemView.findViewById(ViewIds.remindTimeText);
        remindTitleText = itemView.findViewById(ViewIds.remindTitleText);

        remindListText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.getInstance().build("/wnl/remind_list").navigation();
            }
        });
    }

    /**
     * Reads the label text when the click happens, not when the holder is bound, so any later
     * change to the label text changes the query that is sent.
     */
    private void onQueryOneClick(View view) {
        openYiJiQuery(queryTextOne.getText().toString());
    }

    private void onQueryTwoClick(View view) {
        openYiJiQuery(queryTextTwo.getText().toString());
    }

    private void onQueryThreeClick(View view) {
        openYiJiQuery(queryTextThree.getText().toString());
    }

    private void onQueryFourClick(View view) {
        openYiJiQuery(queryTextFour.getText().toString());
    }

    private void onQueryFiveClick(View view) {
        openYiJiQuery(queryTextFive.getText().toString());
    }


    /**
     * Opens the query page in the mode where isYiMode is true and passes the label text as "name".
     * Only after navigation does it log the same text under key_main_yiji.
     */
    public final void openYiJiQuery(String text) {
        RouterManager.getInstance().build("/wnl/yiJiQuery").withBoolean("isYiMode", true).withString("name", text).navigation();
        Map<String, String> entityMain = new HashMap<>();
        entityMain.put("key_main_yiji", text);
        MobclickAgent.onEvent(itemView.getContext(), "id_main", entityMain);
    }


    /**
     * Opens the detail page, then logs a fixed action label under key_main_action.
     */
    private void onYiJiDetailClick(View view) {
        RouterManager.getInstance().build("/wnl/yiJiDetail").navigation();
        Map<String, String> entityMainCalendar = new HashMap<>();
        entityMainCalendar.put("key_main_action", "\u9009\u5409\u65e5");
        MobclickAgent.onEvent(itemView.getContext(), "id_main", entityMainCalendar);
    }


    /**
     * Each step that fills text runs only when its source is non-null. If the config, the almanac
     * or the lunar model is null, the matching text views keep whatever the previous bind put
     * there.
     */
    @Override
    public void bindData(CalendarMenu calendarMenu, int position) {
        // Copies the current config into AccountManager's selected date before posting the switch
        // to the almanac tab, so the date is already set when the event is sent.
        almanacLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> maps = new HashMap<>();
                maps.put("key_main_action", "\u8fdb\u5165\u9ec4\u5386\u9875\u9762");
                MobclickAgent.onEvent(itemView.getContext(), "id_main", maps);
                AccountManager.getInstance().setSelectedDate(AppConfigManager.getInstance().getConfig());
                RxBus.getInstance().post(new TabSwitchEvent2("tab_almanac"));
            }
        });

        CalendarUtil calendarUtil = AppConfigManager.getInstance().getConfig();
        if (calendarUtil != null) {
            // One lookup by the config's calendar provides the taboo data, the festival list and
            // the lunar model.
            ApiAllCalendarModel almanacDetail = CalendarRepository.getInstance().getAllCalendar(calendarUtil.getCalendar());
            if (almanacDetail != null) {

                DBTabooModel tabooModel = almanacDetail.getTaboo();
                if (tabooModel != null) {
                    String suit = tabooModel.getAppropriate();
                    String avoid = tabooModel.getTaboo();

                    // Entries are separated by single spaces. For example, "a b c" splits into
                    // three entries.
                    String[] suitArray = suit.split(" ");
                    String[] avoidArray = avoid.split(" ");

                    int suitLength = suitArray.length;
                    int avoidLength = avoidArray.length;

                    // show at most the first two entries
                    StringBuilder suitStr = new StringBuilder();

                    // Keeps only indices 0 and 1, and adds a separator only when something has
                    // already been appended. Tracing "a b c": i=0 gives "a", i=1 gives "a b", and
                    // i=2 is skipped. An empty source splits to one empty entry and yields "".
                    for (int i = 0; i < suitLength; i++) {
                        if (i < 2) {
                            if (suitStr.length() > 0) {
                                suitStr.append(" ");
                            }
                            suitStr.append(suitArray[i]);
                        }
                    }
                    StringBuilder avoidStr = new StringBuilder();
                    for (int i = 0; i < avoidLength; i++) {
                        if (i < 2) {
                            if (avoidStr.length() > 0) {
                                avoidStr.append(" ");
                            }
                            avoidStr.append(avoidArray[i]);
                        }
                    }
                    // The third argument is the fallback text given to setTextOrDefault. It is the
                    // same fixed label for both rows.
                    setTextOrDefault(suitableText, suitStr.toString(), "\u65e0");
                    setTextOrDefault(avoidText, avoidStr.toString(), "\u65e0");
                }

                // The solar term and both festival strings come from LunarUtils for the same
                // calendar as the almanac lookup, so they describe the same day as the database
                // festival list.
                List<DBFestivalModel> festivals = almanacDetail.getFestivalList();
                String solarTerm = LunarUtils.getSolarTerm(calendarUtil.getCalendar());
                String lunarFestival = LunarUtils.getLunarFestival(calendarUtil.getCalendar());
                String gregorianFestival = LunarUtils.getGregorianFestival(calendarUtil.getCalendar());
                ApiLunarDateModel lunarDateModel = almanacDetail.getLunar();
                if (lunarDateModel != null) {
                    // Builds the festival line in this order: weekday, week index, solar term,
                    // database festivals, lunar festival, then Gregorian festival. Every part is
                    // followed by one space, because buildClickableText later splits the line on
                    // single spaces to find each clickable name.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(lunarDateModel.getWeek())) {
                        stringBuilder.append(lunarDateModel.getWeek());
                        stringBuilder.append(" ");
                    }

                    // A week index of 0 is treated as absent, so no week-number part is added.
                    if (lunarDateModel.getWeekIndex() != 0) {
                        stringBuilder.append("\u7b2c");
                        stringBuilder.append(lunarDateModel.getWeekIndex());
                        stringBuilder.append("\u5468");
                        stringBuilder.append(" ");
                    }
                    if (!TextUtils.isEmpty(solarTerm)) {
                        stringBuilder.append(solarTerm);
                        stringBuilder.append(" ");
                        // When the solar term equals one specific term, a second fixed label is
                        // added right after it as its own space-separated token.
                        if (TextUtils.equals(solarTerm, "\u79cb\u5206")) {
                            stringBuilder.append("\u4e30\u6536\u8282");
                            stringBuilder.append(" ");
                        }
                    }
                    if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(festivals)) {
                        for (DBFestivalModel festivalModel : festivals) {
                            // A name longer than four characters starts on a new line. The newline
                            // becomes part of that name's token when the line is split, so its
                            // clickable span starts at the newline.
                            if (festivalModel.getName().length() > 4) {
                                stringBuilder.append("\n");
                            }
                            stringBuilder.append(festivalModel.getName());
                            stringBuilder.append(" ");
                        }
                    }
                    if (!TextUtils.isEmpty(lunarFestival)) {
                        stringBuilder.append(lunarFestival);
                        stringBuilder.append(" ");
                    }
                    if (!TextUtils.isEmpty(gregorianFestival)) {
                        stringBuilder.append(gregorianFestival);
                        stringBuilder.append(" ");
                    }
                    // The ClickableSpans set by buildClickableText only receive taps when the
                    // TextView has LinkMovementMethod.
                    festivalText.setMovementMethod(LinkMovementMethod.getInstance());
                    festivalText.setText(buildClickableText(stringBuilder.toString()));


                    setTextOrDefault(lunarDateText, lunarDateModel.getLunarDate(), "");
                    // Each part is appended only when it is non-null. The year and zodiac come
                    // first and are followed by two spaces; the month is followed by one space;
                    // the day comes last.
                    StringBuilder lunarBuilder = new StringBuilder();
                    if (lunarDateModel.getLunarYear() != null) {
                        lunarBuilder.append(lunarDateModel.getLunarYear());
                    }
                    if (lunarDateModel.getZodiac() != null) {
                        lunarBuilder.append(lunarDateModel.getZodiac());
                        lunarBuilder.append("\u5e74");
                        lunarBuilder.append("  ");
                    }
                    if (lunarDateModel.getLunarMonth() != null) {
                        lunarBuilder.append(lunarDateModel.getLunarMonth());
                        lunarBuilder.append("\u6708 ");
                    }
                    if (lunarDateModel.getLunarDay() != null) {
                        lunarBuilder.append(lunarDateModel.getLunarDay());
                        lunarBuilder.append("\u65e5");
                    }
                    setTextOrDefault(lunarYearText, lunarBuilder.toString(), "");
                }
            }
        }

        // Method references are created again on every bind, which replaces the listeners from the
        // previous bind.
        yiJiDetailText.setOnClickListener(this::onYiJiDetailClick);

        queryTextOne.setOnClickListener(this::onQueryOneClick);
        queryTextTwo.setOnClickListener(this::onQueryTwoClick);
        queryTextThree.setOnClickListener(this::onQueryThreeClick);
        queryTextFour.setOnClickListener(this::onQueryFourClick);
        queryTextFive.setOnClickListener(this::onQueryFiveClick);

        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item view's context must be an Activity, because it is cast directly before
                // being passed to requestLocation.
                LocationManager.getInstance().requestLocation((Activity) itemView.getContext());
            }
        });

        // The hint and the cleared weather fields show while neither location permission is
        // held; with either, the last weather the tab fetched fills the line.
        if (ContextCompat.checkSelfPermission(itemView.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(itemView.getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationLayout.setVisibility(View.VISIBLE);
            weatherHintText.setText("\u70b9\u51fb\u83b7\u5f97\u5f53\u524d\u57ce\u5e02\u5929\u6c14");
            weatherTempText.setText("");
            weatherWindText.setText("");
            weatherHumidityText.setText("");
            weatherAqiText.setText("");
        } else if (calendarMenu.weather != null) {
            NowWeatherResp.RealTime now = calendarMenu.weather;
            weatherHintText.setText(calendarMenu.weatherCity);
            // If getTemp returns a fractional value, the int cast drops the fraction toward zero;
            // for example, 23.7 is shown as 23 followed by the degree sign.
            weatherTempText.setText((int) now.getTemp() + "\u00b0");
            weatherWindText.setText(now.getWind_dir() + " " + now.getWind_class());
            weatherHumidityText.setText("\u6e7f\u5ea6 " + now.getRh() + "%");
            weatherAqiText.setText("\u7a7a\u6c14 " + now.getAqiLevel() + " " + now.getAqi());
        }


        // Only the first entry of getFuncs drives the image. A null or empty list hides the image.
        if (calendarMenu.getFuncs() == null) {
            adImage.setVisibility(View.GONE);
        } else {
            if (calendarMenu.getFuncs().size() > 0) {
                adImage.setVisibility(View.VISIBLE);
                FuncBean funcBean = calendarMenu.getFuncs().get(0);
                GlideUtils.loadImage(adImage, funcBean.getImgUrl());
                adImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Maps the func fields onto an InnerListAd so the shared AdClickHandler
                        // can handle the click. The title is then logged under key_main_lunar.
                        ADDataBean.InnerListAd adBean = new ADDataBean.InnerListAd();
                        adBean.setTitle(funcBean.getTitle());
                        adBean.setType(funcBean.getType());
                        adBean.setImg(funcBean.getImgUrl());
                        adBean.setUrl(funcBean.getLinkUrl());
                        adBean.setDesc(funcBean.getShareDesc());
                        AdClickHandler.getInstance().handleAdClick(adBean);
                        trackLunarEvent(funcBean.getTitle());
                    }
                });
            } else {
                adImage.setVisibility(View.GONE);
            }
        }

        // Runs on every bind, so the reminder card follows the current config's date.
        loadRemind();
    }

    /**
     * Splits the text on single spaces and, for each token, sets a span starting where indexOf
     * first finds it. For "A B ", the tokens are "A" and "B", with spans [0,1) and [2,3); trailing
     * empty tokens are dropped by split. A repeated token, or a token that also appears inside an
     * earlier token, gets its span at the first match. An empty token gets a zero-length span at
     * index 0.
     */
    public final SpannableStringBuilder buildClickableText(String fullText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(fullText);

        String[] festivalGroup = fullText.split(" ");

        if (festivalGroup != null && festivalGroup.length > 0) {
            for (int i = 0; i < festivalGroup.length; i++) {
                String festivalName = festivalGroup[i];
                int start = fullText.indexOf(festivalName);
                int end = start + festivalName.length();
                // A click logs the tapped token as the value of a fixed key under "id_main".
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Map<String, String> map = new HashMap<>();
                        map.put("\u8282\u65e5", festivalName);
                        MobclickAgent.onEvent(itemView.getContext(), "id_main", map);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ResourceSafeUtils.getColorSafe(ColorRes2.festivalTextColor));
                        ds.setUnderlineText(false);
                    }
                }, start, end, 0);
            }
        }
        return ssb;
    }

    /**
     * Logs the promotional item's title under key_main_lunar.
     */
    public final void trackLunarEvent(String title) {
        Map<String, String> map = new HashMap<>();
        map.put("key_main_lunar", title);
        MobclickAgent.onEvent(itemView.getContext(), "id_main", map);
    }

    /**
     * Shows only the first reminder for the current day; with no current calendar the card is hidden.
     */
    public final void loadRemind() {
        CalendarUtil calendarUtil = AppConfigManager.getInstance().getConfig();
        if (calendarUtil == null) {
            remindCard.setVisibility(View.GONE);
            return;
        }
        DBRemindModel firstRemind = null;

        RemindDao remindDao = CalendarDatabase.getInstance(itemView.getContext()).remindDao();
        // The DAO is queried with year, getMonth() + 1 and day of month. Any month convention
        // change in CalendarUtil must keep this offset consistent.
        List<DBRemindModel> dbRemindModels = remindDao.getByDate(calendarUtil.getYear(), calendarUtil.getMonth() + 1, calendarUtil.getDayOfMonth());
        // A null or empty result hides the card and leaves the time, title and listener as they
        // were.
        if (dbRemindModels == null || dbRemindModels.size() <= 0) {
            remindCard.setVisibility(View.GONE);
        } else {
            remindCard.setVisibility(View.VISIBLE);
            firstRemind = dbRemindModels.get(0);
            // Pads the hour and minute to two digits. For example, hour 7 and minute 5 give
            // "07:05", and hour 14 with minute 30 gives "14:30".
            StringBuilder hour = new StringBuilder();
            if (firstRemind.hour < 10) {
                hour.append("0");
            } else {
                hour.append("");
            }
            hour.append(firstRemind.hour);
            StringBuilder minute = new StringBuilder();
            if (firstRemind.minute < 10) {
                minute.append("0");
                minute.append(firstRemind.minute);
            } else {
                minute.append("");
                minute.append(firstRemind.minute);
            }
            remindTimeText.setText(hour + ":" + minute);

            // Three fixed reminder types set the title: the first shows the note text, and the
            // other two combine the name with a type suffix. Any other type leaves the title from
            // the previous bind.
            switch (firstRemind.type) {
                case "\u8bb0\u4e8b":
                    remindTitleText.setText(firstRemind.text);
                    break;
                case "\u751f\u65e5":
                    remindTitleText.setText(firstRemind.name + "\u7684\u751f\u65e5");
                    break;
                case "\u7eaa\u5ff5\u65e5":
                    remindTitleText.setText(firstRemind.name + "\u7eaa\u5ff5\u65e5");
                    break;
                default:
                    break;
            }
            // Copied into a final local so the listener captures it, then passed to the detail
            // page as the Parcelable extra "model".
            final DBRemindModel remind = firstRemind;
            remindTitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.getInstance().build("/wnl/remind_detail").withParcelable("model", remind).navigation();
                }
            });
        }
    }
}
