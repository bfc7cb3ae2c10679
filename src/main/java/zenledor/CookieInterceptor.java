/*
 * Bridges OkHttp to the process-wide java.net.CookieHandler. Before the call, the request headers
 * are copied into a name-to-values map and given to the handler's get for the request URI.
 * Returned Cookie, Cookie2 and X-SS-Cookie lists are each joined into one header and added to the
 * request. After the response, every response header is passed to the handler's put for the same
 * URI, so the handler can store new cookies. Without a default handler, the request and response
 * pass through unchanged.
 */
package zenledor;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {
    public CookieInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        URI uri;
        // If converting the OkHttp URL to a java.net.URI throws, the URL's string form is parsed
        // by util.UriUtils.parse instead; the same uri is used for both the lookup and the storing
        // step.
        try {
            uri = request.url().uri();
        } catch (Exception e) {
            uri = util.UriUtils.parse(request.url().toString());
        }

        Request.Builder requestBuilder = request.newBuilder();
        // getDefault returns null when no system-wide handler is installed, and both handler steps
        // below are then skipped.
        CookieHandler cookieHandler = CookieHandler.getDefault();
        Headers headers = request.headers();
        try {
            // CookieHandler.get expects each header name mapped to its list of values, so every
            // request header is copied in that shape.
            Map requestHeadersMap = new HashMap();
            if (headers != null) {
                Set headerNames = headers.names();
                if (headerNames != null && !headerNames.isEmpty()) {
                    Iterator names = headerNames.iterator();

                    while (names.hasNext()) {
                        String name = (String) names.next();
                        List values = headers.values(name);
                        requestHeadersMap.put(name, values);
                    }
                }
            }

            Map cookieHeaders = null;
            if (cookieHandler != null) {
                try {
                    // If the lookup throws IOException, the trace is printed and cookieHeaders
                    // stays null, so no cookie header is added.
                    cookieHeaders = cookieHandler.get(uri, requestHeadersMap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (cookieHeaders != null && cookieHeaders.size() > 0) {
                Iterator iterator = cookieHeaders.entrySet().iterator();

                while (iterator.hasNext()) {
                    Entry entry = (Entry) iterator.next();
                    String key = (String) entry.getKey();
                    StringBuilder joined = new StringBuilder();
                    // Only these three names are added; other entries from the handler are
                    // ignored, and empty lists are skipped so that no blank header is sent.
                    if (("X-SS-Cookie".equalsIgnoreCase(key) || "Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key)) && !((List) entry.getValue()).isEmpty()) {
                        int index = 0;

                        // Values are joined with "; " in list order, so ["a=1", "b=2"] becomes
                        // "a=1; b=2".
                        for (Iterator values = ((List) entry.getValue()).iterator(); values.hasNext(); ++index) {
                            String cookie = (String) values.next();
                            if (index > 0) {
                                joined.append("; ");
                            }

                            joined.append(cookie);
                        }

                        // addHeader appends rather than replaces, so a cookie header already on
                        // the request stays alongside the new one.
                        requestBuilder.addHeader(key, joined.toString());
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure while collecting cookies is printed, and headers added before it remain
            // on the builder.
            e.printStackTrace();
        }

        try {
            // If building fails, request keeps the original chain request and is sent without the
            // added cookies.
            request = requestBuilder.build();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // An IOException from proceed propagates uncaught, so put is not reached for a failed
        // call.
        Response response = chain.proceed(request);
        Map responseHeadersMap = new HashMap();
        Headers responseHeaders = response.headers();
        if (responseHeaders != null) {
            Set responseHeaderSet = responseHeaders.names();
            if (responseHeaderSet != null && !responseHeaderSet.isEmpty()) {
                Iterator names = responseHeaderSet.iterator();

                while (names.hasNext()) {
                    String name = (String) names.next();
                    List responseHeaderList = responseHeaders.values(name);
                    responseHeadersMap.put(name, responseHeaderList);
                }
            }
        }

        if (cookieHandler != null) {
            try {
                // Storing uses the same uri as the lookup; an IOException is printed and the
                // response is still returned.
                cookieHandler.put(uri, responseHeadersMap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The response is returned unchanged; only the handler's state is updated.
        return response;
    }
}
