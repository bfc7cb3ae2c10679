package event;

/**
 * Tells the almanac card that its selected date has changed; type 1 asks for a refresh.
 */
public class CalendarChangeEvent {

    public final int type;

    public CalendarChangeEvent(int type) {
        this.type = type;
    }

    public boolean shouldRefresh() {
        return type == 1;
    }
}
