package http;

/**
 * The network client that the AppLog SDK gives its engine (util.DefaultNetClient).
 */
public interface NetClient {
}
