/*
 * Holds one forecast day parsed from JSON through Gson's @SerializedName keys. It uses the same
 * keys and types as CalendarTabBean.CalendarWeatherFifteen, except that it has no year_date field,
 * so moving data from that class into this one drops the year. Each getter returns its field as
 * parsed, with null or 0 where a key was absent.
 */
package com.brarelor.calendar.module.calendar.bean;

import com.google.gson.annotations.SerializedName;
import com.brarelor.baselib.base.bean.BaseBean;

public class CalendarTabWeatherBean$WeatherFifteen extends BaseBean {
    /**
     * Kept as the raw "month_date" string; nothing here parses it into a date.
     */
    @SerializedName("month_date")
    private String monthDate;
    /**
     * 高温
     */
    @SerializedName("temp_high")
    private float tempHigh;
    /**
     * 低温
     */
    @SerializedName("temp_low")
    private float tempLow;
    /**
     * 天气状态代码
     */
    @SerializedName("weather_code")
    private int weatherCode;
    /**
     * 天气
     */
    @SerializedName("weather_text")
    private String weatherText;
    /**
     * 周
     */
    @SerializedName("week_date")
    private String weekDate;

    public String getMonthDate() {
        return monthDate;
    }

    public float getTempHigh() {
        return tempHigh;
    }

    public float getTempLow() {
        return tempLow;
    }

    public int getWeatherCode() {
        return weatherCode;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public String getWeekDate() {
        return weekDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public void setTempHigh(float tempHigh) {
        this.tempHigh = tempHigh;
    }

    public void setTempLow(float tempLow) {
        this.tempLow = tempLow;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setWeatherText(String weatherText) {
        this.weatherText = weatherText;
    }

    public void setWeekDate(String weekDate) {
        this.weekDate = weekDate;
    }
}
