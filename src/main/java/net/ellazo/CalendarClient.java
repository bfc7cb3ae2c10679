/*
 * Builds and hands out a single Retrofit proxy for CalendarService, reached through a lazily
 * created process-wide instance. getCalendarService creates the proxy on its first call through
 * create and returns the cached one after that. create assembles an OkHttp client with 60-second
 * timeouts, body-level logging and a RequestInterceptor, then a Retrofit with Gson conversion and
 * RxJava 3 Observable call adapters.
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
import app.http.header.RequestInterceptor;
import app.log.WeatherDebugLog;

public class CalendarClient {

    public static CalendarClient instance = null;

    public CalendarService calendarService;

    /**
     * Creates the instance on the first call; the second null check inside the class lock stops a
     * thread that waited on the lock from building another one.
     */
    public static CalendarClient getInstance() {
        if (instance == null) {
            synchronized (CalendarClient.class) {
                if (instance == null) {
                    instance = new CalendarClient();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new OkHttpClient, Gson and Retrofit, so reuse of one proxy goes through
     * getCalendarService.
     */
    public final <T> T create(final Class<? extends T> service) {
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).
                        addInterceptor(
                                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                                    @Override
                                    public void log(String message) {
                                        // Empty log lines are dropped; lines starting with a
                                        // brace, such as a JSON body {"code":0}, go under the
                                        // HttpBody tag, and all others, such as request lines and
                                        // headers, go under Http.
                                        if(!TextUtils.isEmpty(message)){
                                            if(message.startsWith("{")){
                                                WeatherDebugLog.logWithTag("HttpBody",message);
                                            }else{
                                                WeatherDebugLog.logWithTag("Http",message);
                                            }
                                        }
                                    }
                                }).setLevel(HttpLoggingInterceptor.Level.BODY)
                        )
                .addInterceptor(new RequestInterceptor())
                .build();
        Gson gson =  new Gson();
        return new Retrofit.Builder()
                .baseUrl(HostConfig.url("http://www.calendar-service.example"))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(service);
    }

    public CalendarService getCalendarService() {
        if (calendarService == null) {
            calendarService = create(CalendarService.class);
        }
        return calendarService;
    }
}
