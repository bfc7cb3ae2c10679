package event;

/**
 * Tells the calendar screens that what they show has changed; the new values are read from their
 * stores. type: 1 a date tapped on the calendar grid, 2 a date picked, 3 the date reset,
 * 4 the constellation changed, 5 the location changed.
 */
public class CalendarDateChangedEvent {

    public final int type;

    public CalendarDateChangedEvent(int type) {
        this.type = type;
    }

    public boolean isFromCalendar() {
        return type == 1;
    }

    public boolean isConstellationChanged() {
        return type == 4;
    }

    public boolean isLocationChanged() {
        return type == 5;
    }
}
