/*
 * Holds one day's forecast for display: week and date labels, day and night weather text, day and
 * night temperatures, an air quality index and wind text. Values are set through the single
 * constructor and can be changed afterwards by setters; there is no empty constructor.
 */
package com.brarelor.weather.bean;

import com.brarelor.baselib.base.bean.BaseBean;

public class WeatherData extends BaseBean {
    private String week;
    private String date;
    private String dayWeather;
    private String nightWeather;
    /**
     * night and day are separate from nightWeather and dayWeather; each of the four is set from
     * its own constructor argument.
     */
    private String night;
    private String day;
    /**
     * Temperatures and aqi are plain ints, while wind and windLevel are strings.
     */
    private int dayTem;
    private int nightTem;
    private int aqi;
    private String wind;
    private String windLevel;

    /**
     * Argument order is week, date, dayWeather, nightWeather, day, night, dayTem, nightTem, aqi,
     * wind, windLevel. Here day comes before night, although the fields declare night first. The
     * two Strings swap silently if they are passed in field order.
     */
    public WeatherData(String week, String date, String dayWeather, String nightWeather, String day, String night, int dayTem, int nightTem, int aqi, String wind, String windLevel) {
        this.week = week;
        this.date = date;
        this.dayWeather = dayWeather;
        this.nightWeather = nightWeather;
        this.night = night;
        this.day = day;
        this.dayTem = dayTem;
        this.nightTem = nightTem;
        this.aqi = aqi;
        this.wind = wind;
        this.windLevel = windLevel;
    }

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getDayTem() {
        return dayTem;
    }

    public void setDayTem(int dayTem) {
        this.dayTem = dayTem;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public String getNight() {
        return night;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public int getNightTem() {
        return nightTem;
    }

    public void setNightTem(int nightTem) {
        this.nightTem = nightTem;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }
}
