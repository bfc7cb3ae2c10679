/*
 * Retrofit interface for the weather backend that ServiceProvider binds to its host. Its four POST
 * endpoints share one CommWeatherReq body type and return current, three-hour, daily and hourly
 * data wrapped in CommonResponse. Each result is an RxJava Observable that makes the call when
 * subscribed.
 */
package app.weather.api;

import com.brarelor.weather.bean.CommonResponse;
import com.brarelor.weather.bean.request.CommWeatherReq;
import com.brarelor.weather.bean.response.DayWeatherResp;
import com.brarelor.weather.bean.response.HoursWeatherResp;
import com.brarelor.weather.bean.response.NowWeatherResp;
import com.brarelor.weather.bean.response.ThreeHoursWeatherResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WeatherService {

    @POST("/new-video/weather/nowWeather")
    Observable<CommonResponse<NowWeatherResp>> getNowWeather(@Body CommWeatherReq commWeatherReq);
    @POST("/new-video/weather/threeHoursWeather")
    Observable<CommonResponse<ThreeHoursWeatherResp>> getThreeHoursWeather(@Body CommWeatherReq commWeatherReq);
    @POST("/new-video/weather/dayWeather")
    Observable<CommonResponse<DayWeatherResp>> getDayWeather(@Body CommWeatherReq commWeatherReq);
    @POST("/new-video/weather/hoursWeather")
    Observable<CommonResponse<HoursWeatherResp>> getHoursWeather(@Body CommWeatherReq commWeatherReq);

}
