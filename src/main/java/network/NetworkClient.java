package network;

/**
 * The client that AppLogApi sends through.
 */
public interface NetworkClient {
}
