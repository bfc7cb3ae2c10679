package com.brarelor.calendar.module.calendar.bean;

/**
 * Asks for the picture of the day of a distribution channel.
 */
public class CalendarImageDataRequestBody {
    public String channel;

    public CalendarImageDataRequestBody(String channel) {
        this.channel = channel;
    }
}
