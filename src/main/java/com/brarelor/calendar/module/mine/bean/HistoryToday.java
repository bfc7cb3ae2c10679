package com.brarelor.calendar.module.mine.bean;

import java.util.Objects;

/**
 * One event of "history today": its date and what happened.
 */
public class HistoryToday {
    private String date;
    private String title;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HistoryToday that = (HistoryToday) o;
        return Objects.equals(date, that.date) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, title);
    }

    /**
     * The month and day asked about.
     */
    public static class HistoryRequestBody {
        public int day;
        public int month;

        public HistoryRequestBody(int day, int month) {
            set(day, month);
        }

        public void set(int day, int month) {
            this.day = day;
            this.month = month;
        }
    }
}
