/*
 * Supplies Retrofit proxies of JuheService for three hosts, each proxy created on the first call
 * of its getter and then cached in its own field on the lazily created singleton. The three create
 * methods differ only in base URL; each builds a fresh OkHttp client through createHttpClient,
 * plus a Gson converter and an RxJava 3 call adapter. createHttpClient adds 60-second timeouts,
 * body-level logging and the TLS settings from SslHelper.
 */
package net.ellazo;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.http.header.HostConfig;
import app.log.WeatherDebugLog;

/**
 * @deprecated 接口已有废弃
 */
@Deprecated
public class JuheClient {

    public static JuheClient instance = null;

    public JuheService webService;

    public JuheService apisService;

    public JuheService videoService;

    /**
     * The inner null check under the class lock stops a thread that was waiting on the lock from
     * replacing an instance another thread has just built.
     */
    public static JuheClient getInstance() {

        if (instance == null) {

            synchronized (JuheClient.class) {

                if (instance == null) {

                    instance = new JuheClient();
                }
            }
        }
        return instance;
    }

    /**
     * Each create call builds its own HTTP client and Retrofit, so two calls give two independent
     * proxies with separate connection pools.
     */
    public final <T> T createWebService(final Class<? extends T> service) {
        OkHttpClient httpClient = createHttpClient();
        Gson gson =  new Gson();
        return new Retrofit.Builder()
                .baseUrl(HostConfig.url("https://web.juhe.cn"))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(service);
    }

    public final <T> T createApisService(final Class<? extends T> service) {
        OkHttpClient httpClient = createHttpClient();
        Gson gson =  new Gson();
        return new Retrofit.Builder()
                .baseUrl(HostConfig.url("https://apis.juhe.cn"))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(service);
    }

    public final <T> T createVideoService(final Class<? extends T> service) {
        OkHttpClient httpClient = createHttpClient();
        Gson gson =  new Gson();
        return new Retrofit.Builder()
                .baseUrl(HostConfig.url("https://v.juhe.cn"))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(service);
    }


    public final OkHttpClient createHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                            @Override
                            public void log(String message) {
                                // Empty lines are skipped, lines beginning with "{" are logged
                                // under HttpBody and the rest under Http, the same routing as the
                                // calendar client.
                                if(!TextUtils.isEmpty(message)){
                                    if(message.startsWith("{")){
                                        WeatherDebugLog.logWithTag("HttpBody",message);
                                    }else{
                                        WeatherDebugLog.logWithTag("Http",message);
                                    }
                                }
                            }
                        }).setLevel(HttpLoggingInterceptor.Level.BODY));

        // createDefaultSslSettings pairs the platform trust store with no client key; if building
        // them throws an exception, the trace is printed and the builder keeps OkHttp's own
        // default TLS setup.
        try {
            SslHelper.SslSettings sslSettings = SslHelper.createDefaultSslSettings();
            builder.sslSocketFactory(sslSettings.socketFactory, sslSettings.trustManager);
        } catch ( Exception e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    /**
     * All three getters share one JuheService interface, so the same method called through the
     * web, apis or video proxy goes to a different host; which getter suits which endpoint is left
     * to the caller.
     */
    public JuheService getWebService() {
        if (webService == null) {
            webService = createWebService(JuheService.class);
        }
        return webService;
    }

    public JuheService getApisService() {
        if (apisService == null) {
            apisService = createApisService(JuheService.class);
        }
        return apisService;
    }

    public JuheService getVideoService() {
        if (videoService == null) {
            videoService = createVideoService(JuheService.class);
        }
        return videoService;
    }
}
