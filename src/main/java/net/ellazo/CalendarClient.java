package net.ellazo;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ud.u_2;

import vd.h_2;

import app.http.header.RequestInterceptor;
import app.log.WeatherDebugLog;

public class CalendarClient {

    public static CalendarClient instance = null;

    public CalendarService calendarService;

    /**
     * Double-checked lazy init. The field is not volatile, so other threads may see it without the
     * lock.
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
     * Each call builds a new OkHttpClient and Gson, so services are cached by the getter instead
     * of recreated.
     */
    public final <T> T create(final Class<? extends T> service) {
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).
                        addInterceptor(
                                new id.a_2(new id.a_2.b() {
                                    @Override
                                    public void a(String message) {
                                        // Messages starting with "{" are logged as JSON bodies
                                        // under "HttpBody"; all others, such as headers and status
                                        // lines, go under "Http". Empty ones are dropped.
                                        if(!TextUtils.isEmpty(message)){
                                            if(message.startsWith("{")){
                                                WeatherDebugLog.logWithTag("HttpBody",message);
                                            }else{
                                                WeatherDebugLog.logWithTag("Http",message);
                                            }
                                        }
                                    }
                                }).c(id.a_2.a_3.BODY)
                        )
                .addInterceptor(new RequestInterceptor())
                .build();
        Gson gson =  new Gson();
        return new u_2.b()
                .c("http://www.calendar-service.example")
                .g(httpClient)
                .b(wd.a_2.g(gson))
                .a(h_2.d())
                .e().b(service);
    }

    /**
     * Lazy and unsynchronized; concurrent first calls may each create an instance, and one
     * reference wins.
     */
    public CalendarService getCalendarService() {
        if (calendarService == null) {
            calendarService = create(CalendarService.class);
        }
        return calendarService;
    }
}
