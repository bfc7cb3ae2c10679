package com.bytedance.ttnet.retrofit;

import app.network.intercept.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for the TTNet library's default request interceptor (not served by any registry here),
 * the first of each TTNet service client's interceptors: it signs nothing and passes the request
 * on as it is.
 */
public class SsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws Exception {
        return chain.proceed(chain.request());
    }
}
