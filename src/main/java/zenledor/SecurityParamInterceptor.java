package zenledor;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import okhttp3.Request;
import okhttp3.Response;

import tc.r_2;
import tc.t_2;

/**
 * Interceptor that asks NetworkParams for extra security headers and adds them to the request.
 */
public class SecurityParamInterceptor implements t_2 {
    @Override
    public Response intercept(a_2 chain) throws IOException {
        Request request = chain.request();
        // A null map means no headers are added, and the request is sent as it is.
        Map<String, String> params = NetworkParams.tryAddSecurityFactor(request.url().toString(), request.headers().f());
        if (params == null) {
            return chain.a(request);
        } else {
            // The URL, method, body and tag are copied so that only the headers change.
            Request.Builder builder = new Request.Builder();
            builder.url(request.url());
            builder.method(request.method(), request.body());
            builder.tag(request.tag());
            r_2.a_2 originalHeadersBuilder = request.headers().d();
            Iterator iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Entry<String, String> entry = (Entry) iterator.next();
                // New entries are added to the original headers rather than replacing them, so the
                // same name may appear twice.
                originalHeadersBuilder.a((String) entry.getKey(), (String) entry.getValue());
            }

            builder.headers(originalHeadersBuilder.e());
            return chain.a(builder.build());
        }
    }
}
