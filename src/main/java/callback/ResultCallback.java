package callback;

/**
 * A listener that a presenter hands its results to.
 */
public interface ResultCallback {
}
