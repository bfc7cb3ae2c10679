/*
 * Retrofit interface for two form-encoded POST endpoints, the life index and the simple weather
 * query. Each sends an API key and a city and returns the parsed response as an RxJava Observable.
 */
package app.weather.api;

import com.brarelor.weather.bean.LifeJuHeBean;
import com.brarelor.weather.bean.WeatherJuHeBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JuHeWeatherService {
    @FormUrlEncoded
    @POST("/simpleWeather/life")
    Observable<LifeJuHeBean> getLifeIndex(@Field("key") String key, @Field("city") String city);


    @FormUrlEncoded
    @POST("/simpleWeather/query")
    Observable<WeatherJuHeBean> getWeather(@Field("key") String key, @Field("city") String city);

}
