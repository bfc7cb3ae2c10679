package core;

import app.network.intercept.Interceptor;
import okhttp3.Response;

/**
 * The last interceptor of every service client: the request as the interceptors before it left
 * it goes on from here to the HTTP client.
 */
public class TailInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws Exception {
        return chain.proceed(chain.request());
    }
}
