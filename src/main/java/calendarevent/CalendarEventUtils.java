package calendarevent;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.TimeZone;

/**
 * Reminders' events in the phone's calendar (CalendarContract). Without the calendar permission
 * nothing is written or deleted.
 */
public final class CalendarEventUtils {

    private CalendarEventUtils() {
    }

    /**
     * A note's event, titled with the note, repeating as its label says (每年, 每月, 每周, 每日;
     * anything else once), with an alert advanceDays before.
     */
    public static void addNoteEvent(Context context, String title, String description, long startMillis,
            int advanceDays, String repeatLabel) {
        String rule = null;
        if ("每年".equals(repeatLabel)) {
            rule = "FREQ=YEARLY";
        } else if ("每月".equals(repeatLabel)) {
            rule = "FREQ=MONTHLY";
        } else if ("每周".equals(repeatLabel)) {
            rule = "FREQ=WEEKLY";
        } else if ("每日".equals(repeatLabel)) {
            rule = "FREQ=DAILY";
        }
        addEvent(context, title, description, startMillis, advanceDays, rule);
    }

    /**
     * A birthday's or anniversary's event, titled with its name, every year, with an alert
     * advanceDays before (the reminder label's days, which the caller works out).
     */
    public static void addAnniversaryEvent(Context context, String title, String description, long startMillis,
            int advanceDays, String remindLabel) {
        addEvent(context, title, description, startMillis, advanceDays, "FREQ=YEARLY");
    }

    private static void addEvent(Context context, String title, String description, long startMillis,
            int advanceDays, String rule) {
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(Events.CALENDAR_ID, calendarId(context));
            event.put(Events.TITLE, title);
            event.put(Events.DESCRIPTION, description);
            event.put(Events.DTSTART, startMillis);
            event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // an hour long; a repeating event gives its length as a duration
            if (rule == null) {
                event.put(Events.DTEND, startMillis + 3600000L);
            } else {
                event.put(Events.DURATION, "PT1H");
                event.put(Events.RRULE, rule);
            }
            event.put(Events.HAS_ALARM, 1);
            Uri eventUri = resolver.insert(Events.CONTENT_URI, event);
            if (eventUri == null) {
                return;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            reminder.put(Reminders.MINUTES, advanceDays * 24 * 60);
            reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            resolver.insert(Reminders.CONTENT_URI, reminder);
        } catch (SecurityException | IllegalArgumentException ignored) {
        }
    }

    /** The phone's first calendar; where it has none, a local calendar made for the reminders. */
    private static long calendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        String account = context.getPackageName();
        ContentValues calendar = new ContentValues();
        calendar.put(Calendars.ACCOUNT_NAME, account);
        calendar.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(Calendars.NAME, account);
        calendar.put(Calendars.CALENDAR_DISPLAY_NAME, account);
        calendar.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        calendar.put(Calendars.OWNER_ACCOUNT, account);
        calendar.put(Calendars.VISIBLE, 1);
        calendar.put(Calendars.SYNC_EVENTS, 1);
        // a local calendar is made as its sync adapter
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, account)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        return ContentUris.parseId(resolver.insert(uri, calendar));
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
