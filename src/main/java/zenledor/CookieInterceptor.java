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

/**
 * Interceptor that adds stored cookies to the request and stores cookies from the response, using
 * the JVM default CookieHandler.
 */
public class CookieInterceptor implements Interceptor {
    public CookieInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        URI uri;
        try {
            // If converting the URL to a URI throws, the code re-parses the URL string instead.
            uri = request.url().uri();
        } catch (Exception e) {
            uri = util.UriUtils.parse(request.url().toString());
        }

        Request.Builder requestBuilder = request.newBuilder();
        CookieHandler cookieHandler = CookieHandler.getDefault();
        Headers headers = request.headers();
        try {
            // The request headers are passed as a name-to-list map because CookieHandler.get takes
            // that form.
            Map requestHeadersMap = new HashMap();
            if (headers != null) {
                Set header = headers.names();
                if (header != null && !header.isEmpty()) {
                    Iterator cookies = header.iterator();

                    while (cookies.hasNext()) {
                        String cookie = (String) cookies.next();
                        List cookieBuilder = headers.values(cookie);
                        requestHeadersMap.put(cookie, cookieBuilder);
                    }
                }
            }

            Map cookieBuilder1 = null;
            // With no default handler installed, the request goes on unchanged.
            if (cookieHandler != null) {
                try {
                    cookieBuilder1 = cookieHandler.get(uri, requestHeadersMap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (cookieBuilder1 != null && cookieBuilder1.size() > 0) {
                Iterator iterator = cookieBuilder1.entrySet().iterator();

                while (iterator.hasNext()) {
                    Entry entry = (Entry) iterator.next();
                    String key = (String) entry.getKey();
                    StringBuilder cookieBuilder2 = new StringBuilder();
                    // Only cookie headers with at least one value are added; other returned
                    // headers are ignored.
                    if (("X-SS-Cookie".equalsIgnoreCase(key) || "Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key)) && !((List) entry.getValue()).isEmpty()) {
                        int index = 0;

                        for (Iterator iterator1 = ((List) entry.getValue()).iterator(); iterator1.hasNext(); ++index) {
                            String cookie = (String) iterator1.next();
                            // Values are joined with a semicolon and a space, for example "a=1"
                            // and "b=2" give "a=1; b=2".
                            if (index > 0) {
                                cookieBuilder2.append("; ");
                            }

                            cookieBuilder2.append(cookie);
                        }

                        requestBuilder.addHeader(key, cookieBuilder2.toString());
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // If the rebuild throws, the original request is sent instead.
            request = requestBuilder.build();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Response cookies are stored after the call, so Set-Cookie headers reach the handler for
        // later requests.
        Response response = chain.proceed(request);
        Map responseHeadersMap = new HashMap();
        Headers responseHeaders = response.headers();
        if (responseHeaders != null) {
            Set responseHeaderSet = responseHeaders.names();
            if (responseHeaderSet != null && !responseHeaderSet.isEmpty()) {
                Iterator cookies1 = responseHeaderSet.iterator();

                while (cookies1.hasNext()) {
                    String cookieList = (String) cookies1.next();
                    List responseHeaderList = responseHeaders.values(cookieList);
                    responseHeadersMap.put(cookieList, responseHeaderList);
                }
            }
        }

        if (cookieHandler != null) {
            try {
                cookieHandler.put(uri, responseHeadersMap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return response;
    }
}
