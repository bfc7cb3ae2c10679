/*
 * Holds the data for the calendar page, read from JSON through Gson's @SerializedName mappings: a
 * list of constellations, a list of daily forecasts and one real-time weather reading, each a
 * nested static class extending BaseBean. Several JSON keys differ from the Java names. Renaming a
 * Java field does not change which key it reads, while changing an annotation value does. Keys
 * missing from the JSON leave object fields null and numeric fields 0, and no getter here replaces
 * those defaults. weatherFifteen and weatherRealTime can be reached both as public fields and
 * through their accessors, while constellationList can only be reached through its accessors.
 */
package com.brarelor.calendar.module.calendar.bean;

import com.google.gson.annotations.SerializedName;
import com.brarelor.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * Calendar页面数据整合，包括星座、实时天气、15天天气预报
 */
public class CalendarTabBean extends BaseBean {
    /**
     * 12星座
     */
    @SerializedName("constellation")
    private List<Constellation> constellationList;
    /**
     * Filled from the JSON key "weather_list". Each element is one CalendarWeatherFifteen entry,
     * in the order the JSON array lists them.
     */
    @SerializedName("weather_list")
    public List<CalendarWeatherFifteen> weatherFifteen;
    /**
     * 实时天气
     */
    @SerializedName("weather_real_time")
    public WeatherRealTime weatherRealTime;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by every
     * other holder of this bean. It is null when the "constellation" key was absent.
     */
    public List<Constellation> getConstellationList() {
        return constellationList;
    }

    public List<CalendarWeatherFifteen> getWeatherFifteen() {
        return weatherFifteen;
    }

    public WeatherRealTime getWeatherRealTime() {
        return weatherRealTime;
    }

    public void setConstellationList(List<Constellation> constellationList) {
        this.constellationList = constellationList;
    }

    public void setWeatherFifteen(List<CalendarWeatherFifteen> weatherFifteen) {
        this.weatherFifteen = weatherFifteen;
    }

    public void setWeatherRealTime(WeatherRealTime weatherRealTime) {
        this.weatherRealTime = weatherRealTime;
    }

    /**
     * One forecast day. The dates and the week label stay as the strings the JSON carries, with no
     * parsing. Temperatures are floats, and the weather state is an int code kept next to its
     * text.
     */
    public static class CalendarWeatherFifteen extends BaseBean {
        /**
         * 日期
         */
        @SerializedName("year_date")
        private String yearDate;
        @SerializedName("month_date")
        private String monthDate;
        /**
         * 周
         */
        @SerializedName("week_date")
        private String weekDate;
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
         * 天气状态描述，如晴
         */
        @SerializedName("weather_text")
        private String weatherText;

        public String getMonthDate() {
            return monthDate;
        }

        /**
         * High and low are separate floats, and nothing here checks that tempHigh is at least
         * tempLow. Both read 0 when their keys are missing.
         */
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

        public String getYearDate() {
            return yearDate;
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

        public void setYearDate(String yearDate) {
            this.yearDate = yearDate;
        }
    }

    /**
     * The current weather reading. aqi and weatherCode are ints and the three temperatures are
     * floats, so a value like 23.5 keeps its fraction only in the float fields.
     */
    public static class WeatherRealTime extends BaseBean {
        /**
         * 空气质量
         */
        @SerializedName("aqi")
        private int aqi;
        /**
         * 白天温度
         */
        @SerializedName("temp_day")
        private float tempDay;
        /**
         * 夜间温度
         */
        @SerializedName("temp_night")
        private float tempNight;
        /**
         * 实时温度
         */
        @SerializedName("temperature")
        private float temperature;
        /**
         * 天气状态代码
         */
        @SerializedName("weather_code")
        private int weatherCode;
        /**
         * 天气状态描述
         */
        @SerializedName("weather_text")
        private String weatherText;

        public int getAqi() {
            return aqi;
        }

        public float getTempDay() {
            return tempDay;
        }

        public float getTempNight() {
            return tempNight;
        }

        public float getTemperature() {
            return temperature;
        }

        public int getWeatherCode() {
            return weatherCode;
        }

        public String getWeatherText() {
            return weatherText;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public void setTempDay(float tempDay) {
            this.tempDay = tempDay;
        }

        public void setTempNight(float tempNight) {
            this.tempNight = tempNight;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public void setWeatherCode(int weatherCode) {
            this.weatherCode = weatherCode;
        }

        public void setWeatherText(String weatherText) {
            this.weatherText = weatherText;
        }
    }

    /**
     * One constellation entry. Its JSON keys "summary", "name" and "number" map to desc, name and
     * star, so code looking for the "summary" value must read desc.
     */
    public static class Constellation extends BaseBean {
        @SerializedName("summary")
        private String desc;
        @SerializedName("name")
        private String name;
        /**
         * The JSON key "number" lands in star, and nothing here limits its range.
         */
        @SerializedName("number")
        private int star;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public int getStar() {
            return star;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
