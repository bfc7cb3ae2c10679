package com.brarelor.calendar.core.db.mdoel;

/** A row of table HOUR_YI_JI_MAP: 宜 and 忌 of two-hour period id2 (0 = 子) on a day of gan-zhi index id1. */
public class DBHourYiJiModel extends DBBaseModel {
    public int id;
    public int id1;
    public int id2;
    public String yi;
    public String ji;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId1() {
        return id1;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public int getId2() {
        return id2;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }
}
