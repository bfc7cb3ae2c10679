package calendarevent;

import android.content.Context;
import android.provider.CalendarContract;

/**
 * Reminders' events in the phone's calendar (CalendarContract).
 */
public final class CalendarEventUtils {

    private CalendarEventUtils() {
    }

    /**
     * Deletes the calendar events with this title; without the calendar permission nothing is
     * deleted.
     */
    public static void deleteEvent(Context context, String title) {
        if (title == null) {
            return;
        }
        try {
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + " = ?", new String[]{title});
        } catch (SecurityException | IllegalArgumentException ignored) {
        }
    }
}
