package client;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client that sends a service client's requests once its interceptors are through.
 */
public interface HttpClient {

    Response execute(Request request) throws IOException;

    /** Gives the client for each request. */
    interface HttpClientFactory {
        HttpClient get();
    }
}
