package com.bytedance.ttnet.retrofit;

import java.io.IOException;

import client.HttpClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the TTNet library's HTTP client (not served by any registry here): it sends each
 * request as it is over plain OkHttp.
 */
public class SsRetrofitClient implements HttpClient {
    private static final OkHttpClient ENGINE = new OkHttpClient();

    @Override
    public Response execute(Request request) throws IOException {
        return ENGINE.newCall(request).execute();
    }
}
