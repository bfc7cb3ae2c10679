/*
 * Asks NetworkParams.tryAddSecurityFactor for extra header pairs, given the request URL and its
 * header multimap. A null result sends the request unchanged. Otherwise the request is rebuilt
 * with the same URL, method, body and tag, and its original headers are followed by the returned
 * pairs.
 */
package zenledor;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SecurityParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = NetworkParams.tryAddSecurityFactor(request.url().toString(), request.headers().toMultimap());
        // A null map means there is nothing to add, so the original request proceeds as is.
        if (params == null) {
            return chain.proceed(request);
        } else {
            Request.Builder builder = new Request.Builder();
            builder.url(request.url());
            builder.method(request.method(), request.body());
            builder.tag(request.tag());
            Headers.Builder originalHeadersBuilder = request.headers().newBuilder();
            Iterator iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Entry<String, String> entry = (Entry) iterator.next();
                // Headers.Builder.add appends, so a name already present keeps its old value and
                // gains another one.
                originalHeadersBuilder.add(entry.getKey(), entry.getValue());
            }

            builder.headers(originalHeadersBuilder.build());
            return chain.proceed(builder.build());
        }
    }
}
