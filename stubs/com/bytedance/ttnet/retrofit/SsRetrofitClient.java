package com.bytedance.ttnet.retrofit;

/**
 * Stand-in for the TTNet library's HTTP client (not served by any registry here). It stands
 * alone: the app's retrofit stack that it would plug into (app.network) is not in the build, so
 * it sends nothing.
 */
public class SsRetrofitClient {
}
