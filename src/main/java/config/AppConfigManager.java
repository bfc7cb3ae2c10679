/*
 * Keeps one lazily created shared instance that owns a CalendarUtil. Every accessor creates a
 * fresh CalendarUtil if none is held yet, reset always replaces it, and setConfig accepts only a
 * non-null replacement.
 */
package config;

import calendar.CalendarUtil;

public class AppConfigManager {
    public static volatile AppConfigManager instance;
    public CalendarUtil config;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two racing threads from both
     * constructing one.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public String getSelectedDateText() {
        if (config == null) {
            config = new CalendarUtil();
        }
        return config.getDefaultDateString();
    }
    public CalendarUtil getConfig() {
        if (config == null) {
            config = new CalendarUtil();
        }
        return config;
    }
    public boolean isSelectedToday() {
        if (config == null) {
            config = new CalendarUtil();
        }
        return config.isToday();
    }

    public void reset() {
        config = new CalendarUtil();
    }

    /**
     * A null argument is ignored and the current CalendarUtil is kept, so use reset to discard it.
     */
    public void setConfig(CalendarUtil calendarUtil) {
        if (calendarUtil != null) {
            this.config = calendarUtil;
        }
    }
}
