/*
 * Lists up to four upcoming festivals from today onward, filling four fixed slots with day, month,
 * full date, name and days remaining. The whole search runs once in the constructor, using the
 * date at the time the holder is created, and bindData does nothing, so a holder shows the same
 * result for as long as it lives. Dates are walked one day at a time from today, asking
 * CalendarRepository for the festivals on each day. The walk stops once four festivals are found
 * or 365 days have been checked, and slots left unfilled keep the layout's initial text.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import date.DateUtils;

import com.brarelor.calendar.core.db.mdoel.DBFestivalModel;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;

import app.calendar.CalendarMenu;

import app.resources.ViewIds;

import calendar2.CalendarRepository;

import java.util.Calendar;
import java.util.List;

/**
 * description：近期节假日
 */
public class CalendarHolidayViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    /**
     * The views are held only in locals, so they can be filled here and nowhere else.
     */
    public CalendarHolidayViewHolder(@NonNull View itemView) {
        super(itemView);
        TextView itemCountDown1 = itemView.findViewById(ViewIds.holidayDay1);
        TextView itemCountDown2 = itemView.findViewById(ViewIds.holidayDay2);
        TextView itemCountDown3 = itemView.findViewById(ViewIds.holidayDay3);
        TextView itemCountDown4 = itemView.findViewById(ViewIds.holidayDay4);
        TextView itemDate1 = itemView.findViewById(ViewIds.holidayMonth1);
        TextView itemDate2 = itemView.findViewById(ViewIds.holidayMonth2);
        TextView itemDate3 = itemView.findViewById(ViewIds.holidayMonth3);
        TextView itemDate4 = itemView.findViewById(ViewIds.holidayMonth4);
        TextView itemDetailDate1 = itemView.findViewById(ViewIds.holidayDate1);
        TextView itemDetailDate2 = itemView.findViewById(ViewIds.holidayDate2);
        TextView itemDetailDate3 = itemView.findViewById(ViewIds.holidayDate3);
        TextView itemDetailDate4 = itemView.findViewById(ViewIds.holidayDate4);
        TextView itemName1 = itemView.findViewById(ViewIds.holidayName1);
        TextView itemName2 = itemView.findViewById(ViewIds.holidayName2);
        TextView itemName3 = itemView.findViewById(ViewIds.holidayName3);
        TextView itemName4 = itemView.findViewById(ViewIds.holidayName4);
        TextView remindTxt1 = itemView.findViewById(ViewIds.holidayRemain1);
        TextView remindTxt2 = itemView.findViewById(ViewIds.holidayRemain2);
        TextView remindTxt3 = itemView.findViewById(ViewIds.holidayRemain3);
        TextView remindTxt4 = itemView.findViewById(ViewIds.holidayRemain4);

        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH) + 1; // 月份从0开始，需要+1
        int currentDay = today.get(Calendar.DAY_OF_MONTH);

        int day = currentDay;
        int count = 0;
        int loop = 0;

        // If the month length is not positive, no search runs and every slot keeps its layout
        // text.
        int totalDaysInMonth = DateUtils.getDaysInMonth(currentYear, currentMonth);
        if (totalDaysInMonth > 0) {
            boolean flag = true;
            while (flag) {
                // Rolls into the next month once the day passes the month's end: from January 31,
                // day 32 moves to February 1; in December, month 13 wraps to January of the next
                // year.
                if (day > totalDaysInMonth) {
                    currentMonth++;
                    if (currentMonth > 12) {
                        currentMonth = 1;
                        currentYear++;
                    }
                    totalDaysInMonth = DateUtils.getDaysInMonth(currentYear, currentMonth);
                    day = 1;
                }
                // 精确到日期的目标时间
                Calendar targetDate = Calendar.getInstance();
                targetDate.set(Calendar.YEAR, currentYear);
                targetDate.set(Calendar.MONTH, currentMonth - 1); // 月份从0开始，需要-1
                targetDate.set(Calendar.DAY_OF_MONTH, day);

                CalendarRepository r = CalendarRepository.getInstance();

                // One day can return several festivals, and each one fills the next slot.
                List<DBFestivalModel> festivals = r.getFestivals(targetDate);
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(festivals)) {
                    for (DBFestivalModel festival : festivals) {
                        // count picks the slot: 0 to 2 go to the first three slots, and the
                        // default covers 3 and any further festival found on that same day, which
                        // replaces the fourth slot's content.
                        switch (count) {
                          case 0: {
                                itemCountDown1.setText(String.valueOf(day));
                                itemDate1.setText(String.format("%s月", currentMonth));
                                itemDetailDate1.setText(String.format("%s年%s月%s日", currentYear, currentMonth, day));
                                itemName1.setText(festival.getName());
                                // The millisecond difference is floored to whole days. For today
                                // it is just above zero and gives "今天"; a festival three days
                                // ahead gives 3.
                                long daysAway = targetDate.getTimeInMillis() - today.getTimeInMillis();
                                daysAway /= (24 * 60 * 60 * 1000);
                                remindTxt1.setText(daysAway > 0 ? daysAway + "天后" : "今天");
                                break;
                            }
                            case 1: {
                                itemCountDown2.setText(String.valueOf(day));
                                itemDate2.setText(String.format("%s月", currentMonth));
                                itemDetailDate2.setText(String.format("%s年%s月%s日", currentYear, currentMonth, day));
                                itemName2.setText(festival.getName());
                                long daysAway = targetDate.getTimeInMillis() - today.getTimeInMillis();
                                daysAway /= (24 * 60 * 60 * 1000);
                                // Unlike the first slot, this slot and the later ones always show
                                // the day count, even when it is 0.
                                remindTxt2.setText(String.format("%s天后", daysAway));
                                break;
                            }
                            case 2: {
                                itemCountDown3.setText(String.valueOf(day));
                                itemDate3.setText(String.format("%s月", currentMonth));
                                itemDetailDate3.setText(String.format("%s年%s月%s日", currentYear, currentMonth, day));
                                itemName3.setText(festival.getName());
                                long daysAway = targetDate.getTimeInMillis() - today.getTimeInMillis();
                                daysAway /= (24 * 60 * 60 * 1000);
                                remindTxt3.setText(String.format("%s天后", daysAway));
                                break;
                            }
                            default: {
                                itemCountDown4.setText(String.valueOf(day));
                                itemDate4.setText(String.format("%s月", currentMonth));
                                itemDetailDate4.setText(String.format("%s年%s月%s日", currentYear, currentMonth, day));
                                itemName4.setText(festival.getName());
                                long daysAway = targetDate.getTimeInMillis() - today.getTimeInMillis();
                                daysAway /= (24 * 60 * 60 * 1000);
                                remindTxt4.setText(String.format("%s天后", daysAway));
                                break;
                            }
                        }
                        count++;
                    }
                }
                day++;
                loop++;
                // 找到四个节假日或者超出安全循环次数(一年内)的时候退出循环
                if (count >= 4 || loop >= 365) { // 总一年的次数
                    flag = false;
                }
            }
        }
    }

    @Override
    public void bindData(CalendarMenu menu, int position) {

    }
}
