/*
 * Hands out the two Retrofit weather interfaces. Each provide method first looks in the client's
 * serviceCache under the interface class. If nothing is found, it creates a new instance against
 * that interface's fixed host through HostConfig.url.
 */
package app.weather.api;

import app.http.header.HostConfig;
import app.http.header.RetrofitClient;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider {

    public static final WeatherService provideWeatherService(RetrofitClient retrofitClient) {
        // Throws at once on a null client, before the cache is read.
        Intrinsics.checkNotNullParameter(retrofitClient, "<this>");
        WeatherService it = findWeatherService(retrofitClient);
        return it == null ? retrofitClient.createService(HostConfig.url("http://www.weather-host.example"), WeatherService.class) : it;
    }

    public static final WeatherService findWeatherService(RetrofitClient retrofitClient) {
        // Returns null when nothing is cached under this class, which sends provideWeatherService
        // to createService.
        Object service = retrofitClient.serviceCache.get(WeatherService.class);
        return (WeatherService) service;
    }


    public static final JuHeWeatherService provideJuHeService(RetrofitClient retrofitClient) {
        Intrinsics.checkNotNullParameter(retrofitClient, "<this>");
        JuHeWeatherService it = findJuHeService(retrofitClient);
        return it == null ? retrofitClient.createService(HostConfig.url("https://apis.juhe.cn"), JuHeWeatherService.class) : it;
    }

    public static final JuHeWeatherService findJuHeService(RetrofitClient retrofitClient) {
        Object service = retrofitClient.serviceCache.get(JuHeWeatherService.class);
        return (JuHeWeatherService) service;
    }

}
