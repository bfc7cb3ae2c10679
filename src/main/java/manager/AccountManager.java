package manager;

import calendar.CalendarUtil;

/**
 * Holds the day the almanac tab and its screens show (today until one is chosen); the calendar tab
 * hands its selected day over here before it switches to the almanac tab.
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
        if (selectedDate == null) {
            selectedDate = new CalendarUtil();
        }
        return selectedDate;
    }

    public void selectPreviousDay() {
        moveBy(-1);
    }

    public void selectNextDay() {
        moveBy(1);
    }

    /** A new day rather than the one handed over, which may be the calendar tab's own. */
    private void moveBy(int days) {
        CalendarUtil day = getSelectedDate();
        selectedDate = new CalendarUtil();
        selectedDate.setDate(day.getYear(), day.getMonth(), day.getDayOfMonth() + days);
    }

    public void setSelectedDate(CalendarUtil date) {
        selectedDate = date;
    }
}
