package buffer;

/**
 * The events that AppLogApi holds before it sends them.
 */
public interface EventBuffer {
}
