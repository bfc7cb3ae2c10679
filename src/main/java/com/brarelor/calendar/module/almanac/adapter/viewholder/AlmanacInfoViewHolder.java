/*
 * Renders the daily almanac card for the date held by AccountManager and routes its taps to detail
 * screens. The constructor finds every view and sets up two paths into refreshInfo. One is the
 * date picker, which stores the chosen date, posts a CalendarChangeEvent and refreshes. The other
 * is an RxBus subscription that refreshes on any event whose shouldRefresh is true. bindData
 * attaches the click listeners and calls refreshInfo, which loads the calendar model from
 * CalendarRepository for the selected date and fills each section, skipping any section whose part
 * of the model is null. Click handlers log a MobclickAgent event and then navigate through
 * RouterManager or move the selected day.
 */
package com.brarelor.calendar.module.almanac.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.log.WeatherDebugLog;
import app.resources.ViewIds;
import app.util.RxBus;
import calendar.CalendarUtil;
import com.brarelor.calendar.core.db.mdoel.DBDivineModel;
import com.brarelor.calendar.core.db.mdoel.DBTabooModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAllCalendarModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAlmanacModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiLunarDateModel;
import com.brarelor.calendar.module.almanac.adapter.AlmanacTabAdapter;
import com.brarelor.calendar.weight.AlmanacHourView;
import com.umeng.analytics.MobclickAgent;

import app.router.RouterManager;

import java.util.HashMap;
import java.util.Map;

import picker.DatePickerHelper;

import io.reactivex.rxjava3.functions.Consumer;

import calendar2.CalendarRepository;

import event.CalendarChangeEvent;

import manager.AccountManager;

public class AlmanacInfoViewHolder extends AlmanacTabAdapter.BaseAlmanacViewHolder {

    /**
     * Created in the constructor with its listener already set; onDateClick shows it over the
     * item's context.
     */
    public DatePickerHelper datePicker;

    public LinearLayout dateLayout;
    /**
     * Tapping this bar runs onMoreClick, which hides it and shows expandLayout.
     */
    public LinearLayout collapseLayout;
    public LinearLayout expandLayout;

    // 黄历各项入口
    public LinearLayout yiLayout, yiJiLayout, wuXingLayout, zhiShenLayout, pengZuLayout, chongShaLayout,
            xingXiuLayout, jiShenLayout, taiShenLayout, jianChuLayout, xiongShenLayout;

    // 罗盘入口
    public LinearLayout caiShenLayout, xiShenLayout, fuShenLayout, yangGuiLayout, compassLayout;

    // 日期和导航
    public TextView solarDateText;
    public TextView lunarDateText;
    public TextView lunarWeekText;
    public TextView yiJiQueryText;  // 点击进入吉日查询

    // 时辰
    public AlmanacHourView hourView;

    // 各信息文本
    public TextView suitableText, tabooText, wuXingText, zhiShenText, pengZuText,
            chongShaText, xingXiuText, jsyqText, xsyjText, taiShenText, jc12ShenText,
            caiShenText, xiShenText, fuShenText, yangGuiText;

    public ImageView prevArrow, nextArrow;

    public FrameLayout adContainer;

    /**
     * All views are looked up once here, and bindData only attaches listeners and redraws them.
     */
    public AlmanacInfoViewHolder(@NonNull View itemView) {
        super(itemView);

        // 日期栏
        dateLayout = itemView.findViewById(ViewIds.dateLayout);
        yiJiQueryText = itemView.findViewById(ViewIds.yiJiQueryText);

        // 折叠/展开布局容器
        collapseLayout = itemView.findViewById(ViewIds.moreLayout);
        expandLayout = itemView.findViewById(ViewIds.expandLayout);

        hourView = itemView.findViewById(ViewIds.hourView);

        // 基本信息
        solarDateText = itemView.findViewById(ViewIds.solarDateText);
        lunarDateText = itemView.findViewById(ViewIds.lunarDateText); // 农历日期
        prevArrow = itemView.findViewById(ViewIds.prevArrow);
        nextArrow = itemView.findViewById(ViewIds.nextArrow);
        lunarWeekText = itemView.findViewById(ViewIds.lunarWeekText);

        suitableText = itemView.findViewById(ViewIds.suitableText);
        tabooText = itemView.findViewById(ViewIds.tabooText);
        wuXingText = itemView.findViewById(ViewIds.wuXingText);
        zhiShenText = itemView.findViewById(ViewIds.zhiShenText);
        pengZuText = itemView.findViewById(ViewIds.pengZuText);
        chongShaText = itemView.findViewById(ViewIds.chongShaText);
        xingXiuText = itemView.findViewById(ViewIds.xingXiuText);
        jsyqText = itemView.findViewById(ViewIds.jsyqText);
        xsyjText = itemView.findViewById(ViewIds.xsyjText);
        taiShenText = itemView.findViewById(ViewIds.taiShenText);
        jc12ShenText = itemView.findViewById(ViewIds.jc12ShenText);
        caiShenText = itemView.findViewById(ViewIds.caiShenText);
        xiShenText = itemView.findViewById(ViewIds.xiShenText);
        fuShenText = itemView.findViewById(ViewIds.fuShenText);
        yangGuiText = itemView.findViewById(ViewIds.yangGuiText);

        // 黄历各项入口
        yiLayout = itemView.findViewById(ViewIds.yiLayout);
        yiJiLayout = itemView.findViewById(ViewIds.yiJiLayout);
        wuXingLayout = itemView.findViewById(ViewIds.wuXingLayout);
        zhiShenLayout = itemView.findViewById(ViewIds.zhiShenLayout);
        pengZuLayout = itemView.findViewById(ViewIds.pengZuLayout);
        chongShaLayout = itemView.findViewById(ViewIds.chongShaLayout);
        xingXiuLayout = itemView.findViewById(ViewIds.xingXiuLayout);
        jiShenLayout = itemView.findViewById(ViewIds.jiShenLayout);
        taiShenLayout = itemView.findViewById(ViewIds.taiShenLayout);
        jianChuLayout = itemView.findViewById(ViewIds.jianChuLayout);
        xiongShenLayout = itemView.findViewById(ViewIds.xiongShenLayout);

        // 罗盘入口
        caiShenLayout = itemView.findViewById(ViewIds.caiShenLayout);
        xiShenLayout = itemView.findViewById(ViewIds.xiShenLayout);
        fuShenLayout = itemView.findViewById(ViewIds.fuShenLayout);
        yangGuiLayout = itemView.findViewById(ViewIds.yangGuiLayout);
        compassLayout = itemView.findViewById(ViewIds.compassLayout);

        adContainer = itemView.findViewById(ViewIds.adContainer);

        // 日期选择器
        datePicker = new DatePickerHelper();
        // The chosen date is stored in AccountManager before the event is posted and before
        // refreshInfo runs, because refreshInfo reads the date from there and not from the
        // callback argument.
        datePicker.setOnDateSelectedListener(new DatePickerHelper.OnDateSelectedListener() {
            @Override
            public void onDateSelected(CalendarUtil date) {
                AccountManager.getInstance().setSelectedDate(date);
                // If shouldRefresh is true for this event, this holder's own subscription
                // refreshes too, so the direct call below can mean two refreshes of the same date.
                RxBus.getInstance().post(new CalendarChangeEvent(1));
                refreshInfo();
            }
        });

        // 日期变化时刷新
        RxBus.getInstance().subscribe(this, CalendarChangeEvent.class, new Consumer<CalendarChangeEvent>() {
            @Override
            public void accept(CalendarChangeEvent event) throws Throwable {
                // Null events, and events whose shouldRefresh is false, leave the card as it is.
                if (event != null && event.shouldRefresh()) {
                    refreshInfo();
                }
            }
        });

    }

    @Override
    public void bindData(AlmanacTabAdapter.AlmanacTabItem item, int position) {
        // 日期点击
        dateLayout.setOnClickListener(v -> onDateClick(v));
        collapseLayout.setOnClickListener(v -> onMoreClick(v));

        // 切换日期按钮
        prevArrow.setOnClickListener(v -> onLeftArrowClick(v));
        nextArrow.setOnClickListener(v -> onRightArrowClick(v));

        // 所有可点击元素
        yiLayout.setOnClickListener(v -> onYiClick(v));
        yiJiLayout.setOnClickListener(v -> onYiJiClick(v));
        wuXingLayout.setOnClickListener(v -> onWuXingClick(v));
        zhiShenLayout.setOnClickListener(v -> onZhiShenClick(v));
        pengZuLayout.setOnClickListener(v -> onPengZuClick(v));
        chongShaLayout.setOnClickListener(v -> onChongShaClick(v));
        xingXiuLayout.setOnClickListener(v -> onXingXiuClick(v));
        jiShenLayout.setOnClickListener(v -> onJiShenClick(v));
        taiShenLayout.setOnClickListener(v -> onTaiShenClick(v));
        jianChuLayout.setOnClickListener(v -> onJianChuClick(v));
        xiongShenLayout.setOnClickListener(v -> onXiongShenClick(v));

        yiJiQueryText.setOnClickListener(v -> onYiJiQueryClick(v));
        hourView.setOnClickListener(v-> onHourClick(v));

        // 罗盘入口
        caiShenLayout.setOnClickListener(v -> onCaiShenClick(v));
        xiShenLayout.setOnClickListener(v -> onXiShenClick(v));
        fuShenLayout.setOnClickListener(v -> onFuShenClick(v));
        yangGuiLayout.setOnClickListener(v -> onYangGuiClick(v));
        compassLayout.setOnClickListener(v -> onJiShenCompassClick(v));

        // Redraws right away, so a recycled holder shows the current selected date and not the
        // last one it rendered.
        refreshInfo();
    }

    /**
     * Sends one key/value pair as a MobclickAgent event named id_almanac. The key names the kind
     * of action, such as key_action, key_god or key_calendar, and the value is the entry's label.
     */
    public final void trackEvent(String key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        // 普通事件
        MobclickAgent.onEvent(itemView.getContext(), "id_almanac", params);
    }

    /**
     * Opens the modern almanac screen with targetPosition set to a section index. The handlers
     * below map each entry to one index; for example 宜忌 maps to 0, 冲煞 to 1 and 彭祖 to 7.
     */
    public final void openModernAlmanac(int position) {
        RouterManager.getInstance().build("/wnl/almanacModern").withInt("targetPosition", position).navigation();
    }

    // 点击事件处理
    private void onDateClick(View v) {
        trackEvent("key_action", "选择日期");
        CalendarUtil selectedDate = AccountManager.getInstance().getSelectedDate();
        // datePicker is a public field, so it can be replaced from outside; the check skips the
        // picker if it has been set to null.
        if (datePicker != null) {
            // The cast needs the item view to have been inflated with an Activity context; any
            // other context throws ClassCastException.
            datePicker.show((Activity) itemView.getContext(), selectedDate);
        }
    }

    private void onMoreClick(View v) {
        trackEvent("key_action", "查看更多");
        collapseLayout.setVisibility(View.GONE);
        expandLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the same section as the 宜忌 entry, but logs no event.
     */
    private void onYiClick(View v) {
        openModernAlmanac(0);
    }

    private void onYiJiClick(View v) {
        trackEvent("key_god", "宜忌");
        openModernAlmanac(0);
    }

    private void onWuXingClick(View v) {
        trackEvent("key_god", "五行");
        openModernAlmanac(3);
    }

    private void onZhiShenClick(View v) {
        trackEvent("key_god", "值神");
        openModernAlmanac(2);
    }

    private void onPengZuClick(View v) {
        trackEvent("key_god", "彭祖");
        openModernAlmanac(7);
    }

    private void onChongShaClick(View v) {
        trackEvent("key_god", "冲煞");
        openModernAlmanac(1);
    }

    private void onXingXiuClick(View v) {
        trackEvent("key_god", "星宿");
        openModernAlmanac(9);
    }

    private void onJiShenClick(View v) {
        trackEvent("key_god", "吉神");
        openModernAlmanac(4);
    }

    private void onTaiShenClick(View v) {
        trackEvent("key_god", "胎神");
        openModernAlmanac(6);
    }

    private void onJianChuClick(View v) {
        trackEvent("key_god", "建除十二神");
        openModernAlmanac(8);
    }

    private void onXiongShenClick(View v) {
        trackEvent("key_god", "凶神");
        openModernAlmanac(5);
    }

    private void onYiJiQueryClick(View v) {
        trackEvent("key_calendar", "吉日查询");
        RouterManager.getInstance().build("/wnl/yiJiDetail").navigation();
    }

    private void onHourClick(View v) {
        trackEvent("key_god", "时辰");
        RouterManager.getInstance().build("/wnl/yiJiHour").navigation();
    }

    /**
     * The four compass entries pass type 0 to 3 in this order: 财神, 喜神, 福神, 阳贵.
     */
    private void onCaiShenClick(View v) {
        trackEvent("key_god", "财神");
        RouterManager.getInstance().build("/wnl/almanacCompass")
                .withInt("type", 0)
                .navigation();
    }

    private void onXiShenClick(View v) {
        trackEvent("key_god", "喜神");
        RouterManager.getInstance().build("/wnl/almanacCompass")
                .withInt("type", 1)
                .navigation();
    }

    private void onFuShenClick(View v) {
        trackEvent("key_god", "福神");
        RouterManager.getInstance().build("/wnl/almanacCompass")
                .withInt("type", 2)
                .navigation();
    }

    private void onYangGuiClick(View v) {
        trackEvent("key_god", "阳贵");
        RouterManager.getInstance().build("/wnl/almanacCompass")
                .withInt("type", 3)
                .navigation();
    }

    /**
     * No type extra is put here, so the compass screen gets none.
     */
    private void onJiShenCompassClick(View v) {
        trackEvent("key_god", "吉神罗盘");
        RouterManager.getInstance().build("/wnl/almanacCompass")
                .navigation();
    }

    // 左右切换日期
    private void onLeftArrowClick(View v) {
        // The day is moved first, then the event is posted, then the card is redrawn, because
        // refreshInfo reads the date that was just changed.
        trackEvent("key_action", "左点");
        AccountManager.getInstance().selectPreviousDay();
        RxBus.getInstance().post(new CalendarChangeEvent(1)); // 通知日历更新
        refreshInfo();
    }

    private void onRightArrowClick(View v) {
        trackEvent("key_action", "右击");
        AccountManager.getInstance().selectNextDay();
        RxBus.getInstance().post(new CalendarChangeEvent(1)); // 通知日历更新
        refreshInfo();
    }

    /**
     * 刷新所有信息显示
     */
    public final void refreshInfo() {
        CalendarUtil selectedDate = AccountManager.getInstance().getSelectedDate();
        if (selectedDate == null) return;

        WeatherDebugLog.logWithTag("AlmanacInfo", selectedDate.getDefaultDateString());
        setTextOrDefault(solarDateText, selectedDate.getDefaultDateString(), "");

        ApiAllCalendarModel model = CalendarRepository.getInstance()
                .getAllCalendar(selectedDate.getCalendar());
        if (model == null) return;

        DBTabooModel taboo = model.getTaboo();
        // When taboo is null, the suitable and taboo texts keep whatever they showed before.
        if (taboo != null) {
            setTextOrDefault(suitableText, taboo.getAppropriate(), "无");
            setTextOrDefault(tabooText, taboo.getTaboo(), "无");
        }

        // 农历日期
        ApiLunarDateModel lunarDate = model.getLunar();
        if (lunarDate != null) {
            // 农历日期
            setTextOrDefault(lunarDateText, lunarDate.getLunarDate(), "");

            // 星期、第几周、年、生肖、月、日
            StringBuilder stringBuilder = new StringBuilder();
            // Each part is added only when it is present. For example, week 星期一, weekIndex 12,
            // year 甲辰, zodiac 龙, month 正 and day 初一 give "星期一 第12周 甲辰年[龙] 正月 初一日".
            if (!TextUtils.isEmpty(lunarDate.getWeek())) {
                stringBuilder.append(lunarDate.getWeek()).append(" ");
            }

            // A weekIndex of 0 counts as "no week number" and is left out.
            if(lunarDate.getWeekIndex() != 0){
                stringBuilder.append("第").append(lunarDate.getWeekIndex()).append("周").append(" ");
            }

            if(lunarDate.getLunarYear() != null){
                stringBuilder.append(lunarDate.getLunarYear()).append("年");
            }

            if(lunarDate.getZodiac() != null){
                stringBuilder.append("[").append(lunarDate.getZodiac()).append("]").append(" ");
            }

            if(lunarDate.getLunarMonth() != null){
                stringBuilder.append(lunarDate.getLunarMonth()).append("月").append(" ");
            }

            if(lunarDate.getLunarDay() != null){
                stringBuilder.append(lunarDate.getLunarDay()).append("日");
            }

            setTextOrDefault(lunarWeekText,
                    stringBuilder.toString(),
                    "");
        }

        ApiAlmanacModel almanac = model.getAlmanac();
        if (almanac != null) {
            setText(wuXingText, almanac.getWuXing());
            setText(zhiShenText, almanac.getZhiShen());
            String pengZu = almanac.getPengZu();
            if(pengZu != null) {
                // Spaces are removed, and the first 16 characters are split into four lines of
                // four; anything past the 16th character is dropped. A null pengZu leaves
                // pengZuText unchanged.
                pengZu = pengZu.replace(" ", "");
                if (pengZu.length() >= 16) {
                    String s0 = pengZu.substring(0, 4);
                    String s1 = pengZu.substring(4, 8);
                    String s2 = pengZu.substring(8, 12);
                    String s3 = pengZu.substring(12, 16);
                    pengZu = s0 + "\n" + s1 + "\n" + s2 + "\n" + s3;
                    setText(pengZuText, pengZu);
                } else {
                    // Shorter text is shown from the original value, so its spaces are kept.
                    setText(pengZuText, almanac.getPengZu());
                }
            }
            setText(chongShaText, almanac.getChongSha());
            setText(xingXiuText, almanac.getXingXiu());
            setText(taiShenText, almanac.getTaiShen());
            setText(jc12ShenText, almanac.getJc12Shen());
            // Passes the stem, the branch, the hour fate and the current hour position straight to
            // the hour view.
            hourView.setData(almanac.getCelestialStem(), almanac.getEarthlyBranches(), almanac.getHourFate(), almanac.getCurHourPosition());

            DBDivineModel divine = almanac.getDivine();
            // Without a divine model, the jsyq and xsyj texts keep their previous content.
            if (divine != null) {
                setText(jsyqText, formatTwoLines(divine.getJsyq()));
                setText(xsyjText, formatTwoLines(divine.getXsyj()));
            }
            setText(caiShenText, almanac.getCaiShen());
            setText(xiShenText, almanac.getXiShen());
            setText(fuShenText, almanac.getFuShen());
            setText(yangGuiText, almanac.getYangGui());
        }
    }

    /**
     * Splits on single spaces and lays out the first six words two per line, in at most three
     * lines. For example, "a b c d e f g" gives "a b\nc d\ne f", and "a b c" gives "a b\nc". Null
     * or empty input returns "". Two spaces in a row produce an empty word, which still counts
     * toward the six.
     */
    public final String formatTwoLines(String str) {
        if (TextUtils.isEmpty(str)) return "";

        StringBuilder sb = new StringBuilder();

        // 分割为独立词，并最多取前6个
        if (!TextUtils.isEmpty(str)) {
            String[] parts = str.split(" ");
            int count = Math.min(parts.length, 6); // 最多处理6个词（3行×2）

            for (int i = 0; i < count; i++) {
                sb.append(parts[i]);
                // No separator follows the last word, so an odd count ends with a single word and
                // no trailing space.
                if (i != count - 1) {
                    if (i % 2 == 1) {
                        sb.append("\n"); // 每行2个词，换行
                    } else {
                        sb.append(" "); // 同一行词之间用空格
                    }
                }
            }
        }

        return sb.toString();
    }
}
