/*
 * Groups holiday details under a title and compares groups by value. equals checks the title and
 * the list with Objects.equals, and hashCode combines the same two fields, so equal groups hash
 * alike. The nested detail bean holds per-day fields mapped from JSON keys through SerializedName,
 * and its getWeekStr turns the numeric week string into a weekday name.
 */
package com.brarelor.calendar.module.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.brarelor.baselib.base.bean.BaseBean;

import java.util.List;
import java.util.Objects;

public class HolidayBean extends BaseBean {
    private String title;
    private List<HolidayDetailBean> list;

    /**
     * Compares title and list by value; the header's placeholder has neither.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares classes with getClass rather than instanceof, so a subclass instance never
        // equals a plain HolidayBean.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        HolidayBean that = (HolidayBean) obj;

        if (!Objects.equals(title, that.title)) {
            return false;
        }

        // List equality goes element by element, using whatever equals the detail beans have.
        return Objects.equals(list, that.list);
    }

    /**
     * Uses the 31-multiplier scheme; for example, a title hash h and a list hash l give 31*h + l.
     * Both title and list must be non-null, since hashCode is called on each directly.
     */
    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + list.hashCode();
        return result;
    }

    public List<HolidayDetailBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<HolidayDetailBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The field names differ from the JSON keys: SerializedName maps festival, ndayStr, nmonthStr,
     * jiaNum, xiuJia and buBan onto holiday, nday, nmonth, num, xiu and bu.
     */
    public static class HolidayDetailBean extends BaseBean {
        @SerializedName("festival")
        private String holiday;
        @SerializedName("week")
        private String week;
        @SerializedName("ndayStr")
        private String nday;
        @SerializedName("nmonthStr")
        private String nmonth;
        @SerializedName("jiaNum")
        private int num;
        @SerializedName("month")
        private int month;
        @SerializedName("year")
        private int year;
        @SerializedName("day")
        private int day;
        @SerializedName("distanceDay")
        private String distanceDay;
        @SerializedName("xiuJia")
        private String xiu;
        @SerializedName("buBan")
        private String bu;

        public String getBu() {
            return bu;
        }

        public int getDay() {
            return day;
        }

        public String getDistanceDay() {
            return distanceDay;
        }

        public String getHoliday() {
            return holiday;
        }

        public int getMonth() {
            return month;
        }

        public String getNday() {
            return nday;
        }

        public String getNmonth() {
            return nmonth;
        }

        public int getNum() {
            return num;
        }

        public String getWeek() {
            return week;
        }

        /**
         * Uses the same mapping as HolidayAllBean.getWeekStr: "1" to "6" become Monday to Saturday
         * and anything else becomes Sunday. week must be non-null.
         */
        public String getWeekStr() {
            String result;
            switch (week) {
                case "1":
                    result = "星期一";
                    break;
                case "2":
                    result = "星期二";
                    break;
                case "3":
                    result = "星期三";
                    break;
                case "4":
                    result = "星期四";
                    break;
                case "5":
                    result = "星期五";
                    break;
                case "6":
                    result = "星期六";
                    break;
                default:
                    result = "星期日";
                    break;
            }
            return result;
        }

        public String getXiu() {
            return xiu;
        }

        public int getYear() {
            return year;
        }

        public void setBu(String bu) {
            this.bu = bu;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDistanceDay(String distanceDay) {
            this.distanceDay = distanceDay;
        }

        public void setHoliday(String holiday) {
            this.holiday = holiday;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setNday(String nday) {
            this.nday = nday;
        }

        public void setNmonth(String nmonth) {
            this.nmonth = nmonth;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setXiu(String xiu) {
            this.xiu = xiu;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
