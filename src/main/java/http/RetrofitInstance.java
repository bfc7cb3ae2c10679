package http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.network.intercept.Interceptor;
import client.HttpClient;
import client.HttpClient.HttpClientFactory;
import http.CallAdapter.CallAdapterFactory;
import http.Converter.ConverterFactory;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import zenledor.CookieInterceptor;

/**
 * A service client for one base URL: Retrofit's service proxies over calls that take the stored
 * cookies, run the interceptors in the order they were added and then send the request with the
 * HTTP client that the factory gives.
 */
public class RetrofitInstance {
    private final List<Interceptor> interceptors;
    private final HttpClientFactory clientFactory;
    private final OkHttpClient callFactory;
    private final Retrofit retrofit;

    RetrofitInstance(Builder builder) {
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        clientFactory = builder.clientFactory;
        callFactory = new OkHttpClient.Builder()
                .addInterceptor(new CookieInterceptor())
                .addInterceptor(chain -> proceed(chain.call(), chain.request()))
                .build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(builder.baseUrl).callFactory(callFactory);
        for (ConverterFactory factory : builder.converterFactories) {
            retrofitBuilder.addConverterFactory(factory);
        }
        if (builder.jsonConverterFactory != null) {
            retrofitBuilder.addConverterFactory(builder.jsonConverterFactory);
        }
        for (CallAdapterFactory factory : builder.callAdapterFactories) {
            retrofitBuilder.addCallAdapterFactory(factory);
        }
        retrofit = retrofitBuilder.build();
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    /** Sends one request the way the service proxies send theirs. */
    public Response execute(Request request) throws IOException {
        return callFactory.newCall(request).execute();
    }

    public List<Interceptor> interceptors() {
        return interceptors;
    }

    private Response proceed(Call call, Request request) throws IOException {
        try {
            return new InterceptorChain(clientFactory.get(), call, 0, request).proceed(request);
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private final class InterceptorChain implements Interceptor.Chain {
        private final HttpClient client;
        private final Call call;
        private final int index;
        private final Request request;

        InterceptorChain(HttpClient client, Call call, int index, Request request) {
            this.client = client;
            this.call = call;
            this.index = index;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        // The HTTP client opens its connection past the last interceptor; the chain holds none.
        @Override
        public Connection connection() {
            return null;
        }

        @Override
        public Response proceed(Request next) throws Exception {
            if (index == interceptors.size()) {
                return client.execute(next);
            }
            return interceptors.get(index).intercept(new InterceptorChain(client, call, index + 1, next));
        }

        @Override
        public Call call() {
            return call;
        }
    }

    public static final class Builder {
        private String baseUrl;
        private HttpClientFactory clientFactory;
        private ConverterFactory jsonConverterFactory;
        private final List<ConverterFactory> converterFactories = new ArrayList<>();
        private final List<CallAdapterFactory> callAdapterFactories = new ArrayList<>();
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(HttpClientFactory clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        public Builder jsonConverterFactory(ConverterFactory jsonConverterFactory) {
            this.jsonConverterFactory = jsonConverterFactory;
            return this;
        }

        public Builder addConverterFactory(ConverterFactory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapterFactory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public RetrofitInstance build() {
            return new RetrofitInstance(this);
        }
    }
}
