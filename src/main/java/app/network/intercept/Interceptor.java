package app.network.intercept;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor, you can use interceptors to observe and modify calls.
 */
public interface Interceptor {
    /**
     * Intercept the request
     */
    Response intercept(Chain chain) throws Exception;

    /**
     * Each interceptor gets a chain, reads the request from it and passes a request on through
     * proceed. Whatever proceed returns becomes this interceptor's response unless it replaces it.
     */
    interface Chain {

        /**
         * Return the request to follow this chain.
         * @return the request
         */
        Request request();

        /**
         * Return the connection carrying this call.
         */
        Connection connection();

        /**
         * Send the request down the interceptor chain to the next interceptor.
         */
        Response proceed(Request request) throws Exception;

        /**
         * @return the call for which this chain is intercepting.
         */
        Call call();
    }
}
