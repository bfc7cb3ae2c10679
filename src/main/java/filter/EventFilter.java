package filter;

/**
 * Decides which events AppLogApi keeps.
 */
public interface EventFilter {
}
