package com.brarelor.calendar.core.db.mdoel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One saved reminder, a row of table_remind (columns as RemindDaoImpl reads and writes them), and
 * the parcelable extra "model" of the reminder detail screen.
 */
public class DBRemindModel implements Parcelable {
    /** id */
    public int id;
    /** remind_year */
    public int year;
    /** remind_month (1-12) */
    public int month;
    /** remind_day */
    public int day;
    /** remind_hour */
    public int hour;
    /** remind_minute */
    public int minute;
    /** remind_week */
    public String week;
    /** remind_name */
    public String name;
    /** remind_note */
    public String note;
    /** remind_text */
    public String text;
    /** remind_repeat */
    public String repeat;
    /** remind_lunar */
    public int lunar;
    /** remind_date */
    public String date;
    /** remind_type: 记事, 生日 or 纪念日 */
    public String type;
    /** remind_header: the key the reminder list groups by */
    public String header;
    /** remind_time */
    public long time;

    public DBRemindModel() {
    }

    protected DBRemindModel(Parcel in) {
        id = in.readInt();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        week = in.readString();
        name = in.readString();
        note = in.readString();
        text = in.readString();
        repeat = in.readString();
        lunar = in.readInt();
        date = in.readString();
        type = in.readString();
        header = in.readString();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeString(week);
        dest.writeString(name);
        dest.writeString(note);
        dest.writeString(text);
        dest.writeString(repeat);
        dest.writeInt(lunar);
        dest.writeString(date);
        dest.writeString(type);
        dest.writeString(header);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DBRemindModel> CREATOR = new Creator<DBRemindModel>() {
        @Override
        public DBRemindModel createFromParcel(Parcel in) {
            return new DBRemindModel(in);
        }

        @Override
        public DBRemindModel[] newArray(int size) {
            return new DBRemindModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DBRemindModel)) return false;
        DBRemindModel that = (DBRemindModel) obj;
        return id == that.id && year == that.year && month == that.month && day == that.day && hour == that.hour
                && minute == that.minute && lunar == that.lunar && time == that.time && Objects.equals(week, that.week)
                && Objects.equals(name, that.name) && Objects.equals(note, that.note)
                && Objects.equals(text, that.text) && Objects.equals(repeat, that.repeat)
                && Objects.equals(date, that.date) && Objects.equals(type, that.type)
                && Objects.equals(header, that.header);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, year, month, day, hour, minute, week, name, note, text, repeat, lunar, date, type, header, time);
    }
}
