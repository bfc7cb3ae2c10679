package manager;

import calendar.CalendarUtil;

/**
 * Holds the day the almanac tab shows; the calendar tab hands its selected day over here before
 * it switches to the almanac tab.
 */
public class AccountManager {
    private static volatile AccountManager instance;
    private CalendarUtil selectedDate;

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public CalendarUtil getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarUtil date) {
        selectedDate = date;
    }
}
