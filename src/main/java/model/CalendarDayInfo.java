package model;

import com.brarelor.calendar.core.db.mdoel.DBTabooModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiAlmanacModel;
import com.brarelor.calendar.core.db.mdoel.api.ApiLunarDateModel;

import java.util.Calendar;

/** A day found by an almanac search: its almanac, lunar date, 宜/忌 and distance from today in days. */
public class CalendarDayInfo {
    public ApiAlmanacModel almanac;
    public ApiLunarDateModel lunar;
    public DBTabooModel taboo;
    public int offset;
    public Calendar date;

    public ApiAlmanacModel getAlmanac() {
        return almanac;
    }

    public void setAlmanac(ApiAlmanacModel almanac) {
        this.almanac = almanac;
    }

    public ApiLunarDateModel getLunar() {
        return lunar;
    }

    public void setLunar(ApiLunarDateModel lunar) {
        this.lunar = lunar;
    }

    public DBTabooModel getTaboo() {
        return taboo;
    }

    public void setTaboo(DBTabooModel taboo) {
        this.taboo = taboo;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }
}
