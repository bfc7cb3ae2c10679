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
    public int a;
    /** remind_year, remind_month (1-12), remind_day, remind_hour, remind_minute */
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    /** remind_week */
    public String g;
    /** remind_name */
    public String h;
    /** remind_note */
    public String i;
    /** remind_text */
    public String j;
    /** remind_repeat */
    public String k;
    /** remind_lunar */
    public int l;
    /** remind_date */
    public String m;
    /** remind_type: 记事, 生日 or 纪念日 */
    public String n;
    /** remind_header: the key the reminder list groups by */
    public String o;
    /** remind_time */
    public long p;

    public DBRemindModel() {
    }

    protected DBRemindModel(Parcel in) {
        a = in.readInt();
        b = in.readInt();
        c = in.readInt();
        d = in.readInt();
        e = in.readInt();
        f = in.readInt();
        g = in.readString();
        h = in.readString();
        i = in.readString();
        j = in.readString();
        k = in.readString();
        l = in.readInt();
        m = in.readString();
        n = in.readString();
        o = in.readString();
        p = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d);
        dest.writeInt(e);
        dest.writeInt(f);
        dest.writeString(g);
        dest.writeString(h);
        dest.writeString(i);
        dest.writeString(j);
        dest.writeString(k);
        dest.writeInt(l);
        dest.writeString(m);
        dest.writeString(n);
        dest.writeString(o);
        dest.writeLong(p);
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
        return a == that.a && b == that.b && c == that.c && d == that.d && e == that.e
                && f == that.f && l == that.l && p == that.p && Objects.equals(g, that.g)
                && Objects.equals(h, that.h) && Objects.equals(i, that.i)
                && Objects.equals(j, that.j) && Objects.equals(k, that.k)
                && Objects.equals(m, that.m) && Objects.equals(n, that.n)
                && Objects.equals(o, that.o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p);
    }
}
