package app.ttnet;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.RetrofitClientFactory;
import app.request.RequestHub;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests that wait in the request hub. Each goes on a worker thread through the
 * per-host client of its URL's host and is tried again, up to its retry count, while no answer
 * comes; the hub gets the outcome under the request's id: the HTTP status (-1 without an
 * answer), the tries made, the body's length and its lines.
 */
public final class TTNetClient {
    private static TTNetClient instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized TTNetClient getInstance(Context context) {
        if (instance == null) {
            instance = new TTNetClient();
        }
        return instance;
    }

    public void sendRequest(String target, int retryCount, String requestId) {
        executor.execute(() -> {
            HttpUrl url = HttpUrl.parse(target);
            int status = -1;
            int tries = 0;
            String body = "";
            while (url != null && status < 0 && tries <= retryCount) {
                tries++;
                try (Response response = RetrofitClientFactory.getClientForHost(url.resolve("/").toString())
                        .execute(new Request.Builder().url(url).build())) {
                    status = response.code();
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    Log.w("TTNetClient", target, e);
                }
            }
            List<String> lines = body.isEmpty() ? Collections.emptyList() : Arrays.asList(body.split("\n"));
            RequestHub.getInstance().deliverResult(requestId, target, status, tries, body.length(), lines);
        });
    }
}
