package request;

/**
 * The answer to a request that AppLogApi sends.
 */
public interface RequestCallback {
}
