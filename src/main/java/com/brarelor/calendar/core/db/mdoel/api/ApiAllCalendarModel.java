package com.brarelor.calendar.core.db.mdoel.api;

import java.util.List;

import com.brarelor.calendar.core.db.mdoel.DBFestivalModel;
import com.brarelor.calendar.core.db.mdoel.DBTabooModel;

/** Everything the calendar shows for one day. */
public class ApiAllCalendarModel {
    public String solarTerm;
    public ApiAlmanacModel almanac;
    public ApiLunarDateModel lunar;
    public DBTabooModel taboo;
    public List<DBFestivalModel> festivalList;

    public String getSolarTerm() {
        return solarTerm;
    }

    public void setSolarTerm(String solarTerm) {
        this.solarTerm = solarTerm;
    }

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

    public List<DBFestivalModel> getFestivalList() {
        return festivalList;
    }

    public void setFestivalList(List<DBFestivalModel> festivalList) {
        this.festivalList = festivalList;
    }
}
