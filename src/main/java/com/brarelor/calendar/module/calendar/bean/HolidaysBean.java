package com.brarelor.calendar.module.calendar.bean;

/**
 * The calendar's holiday marks.
 */
public class HolidaysBean {

    /**
     * One marked day: date as yyyyMMdd, status 0 a day off (休), 1 a make-up work day (班).
     */
    public static class Holidays {
        private String date;
        private int status;

        public String getDate() {
            return date;
        }

        public int getStatus() {
            return status;
        }
    }
}
