package config;

import app.util.PrefsHelper;

/**
 * The calendar style the user chose in the calendar selection dialog (1 or 2), kept in the default
 * preferences.
 */
public class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void selectCalendar(int style) {
        PrefsHelper.putDefaultString("calendar_style", String.valueOf(style));
    }
}
