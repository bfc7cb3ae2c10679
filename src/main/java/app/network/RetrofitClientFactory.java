/*
 * Builds and caches RetrofitInstance clients over a pluggable HttpClient, with default converters
 * and a fixed interceptor order. The public entry points all funnel into buildClient:
 * createClientWithFactory and createClientDefault wrap single factories into lists, and
 * getClientForHost caches one default client per host string. The client-building methods are
 * static synchronized and share the class lock, so nested calls re-enter it and concurrent builds
 * and cache access run one at a time.
 */
package app.network;

import android.util.LruCache;
import android.util.Pair;

import com.bytedance.ttnet.retrofit.SsInterceptor;
import com.bytedance.ttnet.retrofit.SsRetrofitClient;

import http.CallAdapter.CallAdapterFactory;
import http.Converter.ConverterFactory;
import http.RetrofitInstance;

import client.HttpClient;
import client.HttpClient.HttpClientFactory;

import converter.DefaultConverters;
import core.JsonConverterFactory;
import core.TailInterceptor;
import mime.ContentTypeParser;
import util.StringUtils;

import app.network.intercept.Interceptor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RetrofitClientFactory {
  /**
   * Appended after the caller's interceptors on every build, so changes affect only clients built
   * afterwards.
   */
  public static volatile List<Interceptor> globalInterceptors = new LinkedList<>();
  /**
   * Holds up to 10 clients keyed by the exact string passed to getClientForHost, evicting the
   * least recently used one.
   */
  public static LruCache<String, RetrofitInstance> clientCache = new LruCache<>(10);
  public static LruCache<String, RetrofitInstance> clientCacheAlt = new LruCache<>(10);

  /**
   * A null converterFactory or callAdapterFactory becomes a null list, which buildClient treats as
   * none supplied.
   */
  public static synchronized RetrofitInstance createClientWithFactory(String urlPrefix, List<Interceptor> interceptors,
      ConverterFactory converterFactory, CallAdapterFactory callAdapterFactory,
      HttpClientFactory httpClientFactory) {
    List<ConverterFactory> converters = null;
    List<CallAdapterFactory> callAdapters = null;
    if (converterFactory != null) {
      converters = new ArrayList<>();
      converters.add(converterFactory);
    }
    if (callAdapterFactory != null) {
      callAdapters = new ArrayList<>();
      callAdapters.add(callAdapterFactory);
    }
    return buildClient(interceptors, converters, callAdapters, httpClientFactory, urlPrefix);
  }

  public static synchronized RetrofitInstance buildClient(List<Interceptor> interceptors,
                                                          List<ConverterFactory> converters, List<CallAdapterFactory> callAdapterFactories, HttpClientFactory factory,
                                                          String baseUrl) {
    // Set http client
    if (factory == null) {
      // With no factory, the client is built on SsRetrofitClient instances.
      factory = new HttpClientFactory() {
        @Override
        public HttpClient get() {
          return new SsRetrofitClient();
        }
      };
    }

    final RetrofitInstance.Builder builder = new RetrofitInstance.Builder().baseUrl(baseUrl).client(factory)
        .jsonConverterFactory(new JsonConverterFactory());

    // Set converters
    if (converters == null) {
      converters = new ArrayList<>();
    }

    // An empty list from the caller is itself given DefaultConverters, so the defaults apply only
    // when no converter is supplied.
    if (converters.isEmpty()) {
      converters.add(DefaultConverters.create());
    }

    for (ConverterFactory converterFactory : converters) {
      builder.addConverterFactory(converterFactory);
    }

    if (callAdapterFactories != null && !callAdapterFactories.isEmpty()) {
      for (CallAdapterFactory callAdapterFactory : callAdapterFactories) {
        builder.addCallAdapterFactory(callAdapterFactory);
      }
    }
    // Set interceptor
    List<Interceptor> userInterceptors = new LinkedList<>();
    // Resulting order is one SsInterceptor, then the caller's interceptors, then the globals, then
    // a fresh TailInterceptor. E.g. caller [A, Ss1, Tail, Ss2] gives [A, Ss1, globals, Tail], and
    // caller [A] gives [Ss, A, globals, Tail].
    boolean ssExist = false;
    if (interceptors != null && interceptors.size() > 0) {
      for (Interceptor interceptor : interceptors) {
        // Only the first SsInterceptor is kept, at its own position, and later ones are dropped.
        if (interceptor instanceof SsInterceptor) {
          if (!ssExist) {
            userInterceptors.add(interceptor);
            ssExist = true;
          }
        } else if (!(interceptor instanceof TailInterceptor)) {
          userInterceptors.add(interceptor);
        }
      }
    }
    if (!ssExist) {
      // Inserted at index 0 so the default SsInterceptor is registered before every caller
      // interceptor.
      userInterceptors.add(0, new SsInterceptor());
    }
    // Add global interceptors
    if (globalInterceptors != null && globalInterceptors.size() > 0) {
      userInterceptors.addAll(globalInterceptors);
    }
    userInterceptors.add(new TailInterceptor()); // must tail in

    // Register interceptor
    for (Interceptor interceptor : userInterceptors) {
      builder.addInterceptor(interceptor);
    }
    return builder.build();
  }

  /**
   * Returns null for a null client instead of creating a service.
   */
  public static synchronized <S> S createServiceFromClient(RetrofitInstance client,
      Class<S> serviceClass) {
    if (client != null) {
      return client.create(serviceClass);
    }
    return null;
  }

  public static synchronized RetrofitInstance createClientDefault(String urlPrefix, List<Interceptor> interceptors,
      ConverterFactory converterFactory, CallAdapterFactory callAdapterFactorys) {
    return RetrofitClientFactory.createClientWithFactory(
        urlPrefix,
        interceptors,
        converterFactory,
        callAdapterFactorys,
        new HttpClientFactory() {
          @Override
          public HttpClient get() {
            return new SsRetrofitClient();
          }
        });
  }

  public static synchronized <S> S createServiceForUrl(String urlPrefix,
      Class<S> serviceClass) {
    return createServiceFromClient(getClientForHost(urlPrefix), serviceClass);
  }

  /**
   * Returns null for an empty host. Otherwise it returns a cached or newly built client with
   * default converters, no call adapters and SsRetrofitClient, keyed by the exact string, so
   * different spellings of one host build separate clients.
   */
  public static synchronized RetrofitInstance getClientForHost(String host) {
    if (StringUtils.isEmpty(host)) {
      return null;
    }
    RetrofitInstance result = clientCache.get(host);
    if (result != null) {
      return result;
    }
    result = createClientDefault(host, null, null, null);
    clientCache.put(host, result);
    return result;
  }

  /**
   * parse Content-Type header
   * 
   * @param contentTypeString Content type header string.<br>
   *        Example: "application/json; charset=utf-8"
   * @return Pair(mineType, charset)<br>
   *         Example: Pair("application/json", "utf-8")
   */
  public static Pair<String, String> parseContentTypeHeader(String contentTypeString) {
    // Only null input returns null. A parse failure is printed and yields a Pair whose fields stay
    // null, or a mime type with a null charset if only the parameter lookup failed.
    if (contentTypeString == null) {
      return null;
    }

    String mineType = null;
    String charset = null;

    try {
      ContentTypeParser type = new ContentTypeParser(contentTypeString);
      mineType = type.getMimeType();
      charset = type.getParameter("charset");
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return new Pair<String, String>(mineType, charset);
  }
}
