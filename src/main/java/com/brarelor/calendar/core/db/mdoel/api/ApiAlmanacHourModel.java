package com.brarelor.calendar.core.db.mdoel.api;

import com.brarelor.calendar.core.db.mdoel.DBHourYiJiModel;

/** One two-hour period of a day: its gan-zhi, 吉/凶, gods, clash and 宜/忌. */
public class ApiAlmanacHourModel {
    public String hour;
    public int currentHourPosition;
    public String jiXiong;
    public String xiShen;
    public String caiShen;
    public String fuShen;
    public String chongSha;
    public DBHourYiJiModel dbHourYiJiModel;
    public String startTime;
    public String endTime;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public int getCurrentHourPosition() {
        return currentHourPosition;
    }

    public void setCurrentHourPosition(int currentHourPosition) {
        this.currentHourPosition = currentHourPosition;
    }

    public String getJiXiong() {
        return jiXiong;
    }

    public void setJiXiong(String jiXiong) {
        this.jiXiong = jiXiong;
    }

    public String getXiShen() {
        return xiShen;
    }

    public void setXiShen(String xiShen) {
        this.xiShen = xiShen;
    }

    public String getCaiShen() {
        return caiShen;
    }

    public void setCaiShen(String caiShen) {
        this.caiShen = caiShen;
    }

    public String getFuShen() {
        return fuShen;
    }

    public void setFuShen(String fuShen) {
        this.fuShen = fuShen;
    }

    public String getChongSha() {
        return chongSha;
    }

    public void setChongSha(String chongSha) {
        this.chongSha = chongSha;
    }

    public DBHourYiJiModel getDbHourYiJiModel() {
        return dbHourYiJiModel;
    }

    public void setDbHourYiJiModel(DBHourYiJiModel dbHourYiJiModel) {
        this.dbHourYiJiModel = dbHourYiJiModel;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
