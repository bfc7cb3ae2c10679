package com.brarelor.calendar.module.calendar.bean;

/**
 * The picture of the day shown on the calendar, and where a tap on it leads.
 */
public class CalendarImageData {
    private String picUrl;
    private String linkUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
