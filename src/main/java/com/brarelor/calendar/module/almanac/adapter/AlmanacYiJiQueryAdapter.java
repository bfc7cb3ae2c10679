/*
 * Lists CalendarDayInfo rows for queried days. bindData fills three independent sections: the
 * Gregorian date with weekend colouring, the lunar details, and the ZhiShen, Jc12Shen and XingXiu
 * text. Each section is skipped when its source object is null, which leaves the holder's earlier
 * text in place. The adapter's expanded flag is copied into every holder before binding.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.core.db.mdoel.api.ApiAlmanacModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiLunarDateModel;

import java.util.Calendar;

import app.util.ResourceSafeUtils;

import resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import model.CalendarDayInfo;

/**
 * @desc 宜忌查询 适配器
 */
public class AlmanacYiJiQueryAdapter extends BaseAdapter<CalendarDayInfo, AlmanacYiJiQueryAdapter.YiJiQueryViewHolder> {

    /**
     * Copied into each holder at bind time; changing it does not notify the list by itself.
     */
    public boolean expanded;

    @Override
    public void onBindViewHolder(@NonNull YiJiQueryViewHolder holder, int position) {
        // Stored before the base bind, matching the pattern of the other adapters.
        holder.setExpanded(expanded);
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public YiJiQueryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_yiji_query, parent, false);
        return new YiJiQueryViewHolder(view);
    }

    /**
     * Holder for one queried day; its eight text views are found once in the constructor.
     */
    public static class YiJiQueryViewHolder extends BaseViewHolder<CalendarDayInfo> {


        public TextView dateText;
        public TextView dayText;
        public TextView weekText;
        public TextView shenText;
        public TextView lunarText;
        public TextView lunarDetailText;
        public TextView xingXiuText;
        public TextView extraText;

        public boolean expanded;

        public YiJiQueryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(ViewIds.tv_date);
            dayText = itemView.findViewById(ViewIds.tv_day);
            weekText = itemView.findViewById(ViewIds.tv_week);
            shenText = itemView.findViewById(ViewIds.tv_shen);
            lunarText = itemView.findViewById(ViewIds.tv_lunar);
            lunarDetailText = itemView.findViewById(ViewIds.tv_lunar_detail);
            xingXiuText = itemView.findViewById(ViewIds.tv_xing_xiu);
            extraText = itemView.findViewById(ViewIds.tv_extra);

        }

        @Override
        public void bindData(CalendarDayInfo data, int position) {
            if (data == null) {
                return;
            }
            Calendar calendar = data.getDate();
            if (null != calendar) {
                String selectDate;
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, hence the +1.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Only the year and month go into dateText, with the day shown separately. A MONTH
                // value of 2 becomes 3 and is padded to "03", giving year + ".03"; months 10 to 12
                // are not padded.
                selectDate = year + "." + (month < 10 ? "0" + month : month);

                setText(dateText, selectDate);
                setText(dayText, String.valueOf(day));
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                // Sunday and Saturday both use the weekend colour.
                if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
                    dateText.setTextColor(ResourceSafeUtils.getColorSafe(ColorIds.weekend_text));
                    dayText.setTextColor(ResourceSafeUtils.getColorSafe(ColorIds.weekend_text));
                    weekText.setTextColor(ResourceSafeUtils.getColorSafe(ColorIds.weekend_text));
                } else {
                    // On weekdays the day number uses day_text, while on weekends all three views
                    // share weekend_text.
                    dateText.setTextColor(ResourceSafeUtils.getColorSafe(ColorIds.weekday_text));
                    dayText.setTextColor(ResourceSafeUtils.getColorSafe(ColorIds.day_text));
                    weekText.setTextColor(ResourceSafeUtils.getColorSafe(ColorIds.weekday_text));
                }
            }
            ApiLunarDateModel lunar = data.getLunar();
            if (null != lunar) {
                // The week text comes from the lunar model, but its colour comes from the calendar
                // branch above. If lunar is null, the old text stays while the colour may change.
                setText(weekText, lunar.getWeek());
                setText(lunarText, lunar.getLunarDate());

                // Given lunar year "A", zodiac "B", month "C" and day "D", this builds "A年[B] C月
                // D日". Null parts are skipped, but an empty string still gets its suffix.
                StringBuilder lunarDetail = new StringBuilder();
                if (lunar.getLunarYear() != null) {
                    lunarDetail.append(lunar.getLunarYear()).append("年");
                }
                if (lunar.getZodiac() != null) {
                    lunarDetail.append("[").append(lunar.getZodiac()).append("]").append(" ");
                }
                if (lunar.getLunarMonth() != null) {
                    lunarDetail.append(lunar.getLunarMonth()).append("月 ");
                }
                if (lunar.getLunarDay() != null) {
                    lunarDetail.append(lunar.getLunarDay()).append("日");
                }
                setTextOrDefault(lunarDetailText, lunarDetail.toString(), "");
            }

            ApiAlmanacModel almanac = data.getAlmanac();
            if (null != almanac) {
                StringBuilder shenBuilder = new StringBuilder();
                // Each present value gets its label, and ZhiShen is followed by a space. Without
                // Jc12Shen the text therefore ends in a space.
                if (almanac.getZhiShen() != null) {
                    shenBuilder.append("值神：")
                            .append(almanac.getZhiShen())
                            .append(" ");
                }
                if (almanac.getJc12Shen() != null) {
                    shenBuilder.append("十二神：")
                            .append(almanac.getJc12Shen());
                }
                setText(shenText, shenBuilder.toString());
                // When XingXiu is null this sets an empty string rather than leaving the old text.
                StringBuilder xingXiuStr = new StringBuilder();
                if (almanac.getXingXiu() != null) {
                    xingXiuStr.append("星宿：").append(almanac.getXingXiu());
                }
                setText(xingXiuText, xingXiuStr.toString());
            }
        }

        /**
         * Only stores the flag; bindData does not read it.
         */
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

}
