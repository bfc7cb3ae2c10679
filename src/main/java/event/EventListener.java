package event;

/**
 * A listener that AppLogApi tells of its events.
 */
public interface EventListener {
}
