/*
 * Builds Retrofit services that share one setup. Each gets a fresh OkHttpClient with 60-second
 * timeouts, a body-level logging interceptor, RequestInterceptor for device headers, a Gson
 * converter and an RxJava3 call adapter. getInstance hands out one lazily created RetrofitClient,
 * and getApiService keeps one WnlApi built against the default host. Each buildService call makes
 * a new client and records the service in serviceCache by interface class.
 */
package app.http.header;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.log.WeatherDebugLog;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class RetrofitClient {
    // 单例
    public static volatile RetrofitClient instance;
    public WnlApi apiService;
    /**
     * Keyed by interface class; building the same class again replaces the entry.
     */
    public Map<Class, Object> serviceCache = new HashMap<>();

    /**
     * 实例化RetrofitClient
     *
     * @return RetrofitClient
     */
    public static RetrofitClient getInstance() {
        // Double-checked locking on the volatile field creates the client once, even if threads
        // race here.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Uses a new Gson with default settings on each call.
     */
    public <T> T createService(String apiUrl, Class<? extends T> interfaceClass) {
        Gson gson = new Gson();
        return buildService(apiUrl, interfaceClass, GsonConverterFactory.create(gson));
    }

    /**
     * 创建Service
     *
     * @param apiUrl           服务地址
     * @param interfaceClass   接口
     * @param converterFactory 转换器工厂
     * @return service
     */
    public <T> T buildService(String apiUrl, Class<? extends T> interfaceClass, Converter.Factory converterFactory) {
        // 初始化OkhttpClient
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS);
        // Added before RequestInterceptor, so it logs the request as it was before the device
        // headers were added.
        httpClient.addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                if (!TextUtils.isEmpty(message)) {
                    // Lines starting with "{" go under the HttpBody tag; the rest, such as status
                    // and header lines, go under Http.
                    if (message.startsWith("{")) {
                        // JSON body
                        WeatherDebugLog.logWithTag("HttpBody", message);
                    } else {
                        // 其他日志行
                        WeatherDebugLog.logWithTag("Http", message);
                    }
                }
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY));
        // 增加拦截器
        httpClient.addInterceptor(new RequestInterceptor());
        OkHttpClient okHttpClient = httpClient.build();
        // Retrofit requires apiUrl to parse as an HTTP URL whose path ends in "/", otherwise
        // baseUrl throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl)
                .client(okHttpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        T service = retrofit.create(interfaceClass);
        serviceCache.put(interfaceClass, service);
        return service;
    }

    /**
     * 获取ApiService
     *
     * @return service
     */
    public WnlApi getApiService() {
        // Built on the first call and reused afterwards.
        if (apiService == null) {
            apiService = createDefaultService(WnlApi.class);
        }
        return apiService;
    }

    public final <T> T createDefaultService(Class<? extends T> interfaceClass) {
        return createService(HostConfig.url("https://www.app-server.example"), interfaceClass);
    }
}
