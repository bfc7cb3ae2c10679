/*
 * Holds one holiday entry that Gson reads, with keys mapped through SerializedName, and that is
 * passed between components as a Parcelable. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them: the ints first, then the strings, then the details list, so
 * the two methods must change together. Nested detail entries carry a title and a content and are
 * parcelled with their own CREATOR. getWeekStr turns the numeric week string into a Chinese
 * weekday name.
 */
package com.brarelor.calendar.module.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HolidayAllBean implements Parcelable {
    @SerializedName("year")
    public int year;
    @SerializedName("month")
    public int month;
    @SerializedName("day")
    public int day;
    @SerializedName("week")
    public String week;
    @SerializedName("festival")
    public String festival;
    @SerializedName("nmonthStr")
    public String nMonthStr;
    @SerializedName("ndayStr")
    public String nDayStr;
    @SerializedName("distanceDay")
    public String distanceDay;
    /**
     * Has no SerializedName, so Gson maps it by field name; parcelled last, after distanceDay.
     */
    public ArrayList<HolidayAllDetailBean> details;

    public HolidayAllBean() {
    }

    /**
     * Mirrors the order in writeToParcel; reading any field out of order would shift every value
     * after it.
     */
    public HolidayAllBean(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        week = in.readString();
        festival = in.readString();
        nMonthStr = in.readString();
        nDayStr = in.readString();
        distanceDay = in.readString();
        // Rebuilds each element with HolidayAllDetailBean.CREATOR from the list that
        // writeTypedList wrote.
        details = in.createTypedArrayList(HolidayAllDetailBean.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeString(week);
        dest.writeString(festival);
        dest.writeString(nMonthStr);
        dest.writeString(nDayStr);
        dest.writeString(distanceDay);
        // writeTypedList writes a null marker for a null list, and createTypedArrayList reads that
        // marker back as null.
        dest.writeTypedList(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild the bean from a parcel through the parcel constructor.
     */
    public static final Creator<HolidayAllBean> CREATOR = new Creator<HolidayAllBean>() {
        @Override
        public HolidayAllBean createFromParcel(Parcel in) {
            return new HolidayAllBean(in);
        }

        @Override
        public HolidayAllBean[] newArray(int size) {
            return new HolidayAllBean[size];
        }
    };

    public int getDay() {
        return day;
    }

    public String getFestival() {
        return festival;
    }

    public ArrayList<HolidayAllBean.HolidayAllDetailBean> getDetails() {
        return details;
    }

    public int getMonth() {
        return month;
    }

    public String getNDayStr() {
        return nDayStr;
    }

    public String getNMonthStr() {
        return nMonthStr;
    }

    /**
     * Maps "1" to "6" onto 星期一 to 星期六 (Monday to Saturday). Any other value, such as "7" or "0",
     * gives 星期日 (Sunday). week must be non-null, because a switch on a null String throws
     * NullPointerException.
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

    public int getYear() {
        return year;
    }

    /**
     * A title and content pair, parcelled in that order by both writeToParcel and the parcel
     * constructor.
     */
    public static class HolidayAllDetailBean implements Parcelable {

        public String title;
        public String content;

        public HolidayAllDetailBean() {
        }

        public HolidayAllDetailBean(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HolidayAllDetailBean> CREATOR = new Creator<HolidayAllDetailBean>() {
            @Override
            public HolidayAllDetailBean createFromParcel(Parcel in) {
                return new HolidayAllDetailBean(in);
            }

            @Override
            public HolidayAllDetailBean[] newArray(int size) {
                return new HolidayAllDetailBean[size];
            }
        };

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Wraps both fields in quotes, so a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "HolidayAllDetailBean{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
