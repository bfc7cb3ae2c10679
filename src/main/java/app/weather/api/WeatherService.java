package app.weather.api;

import com.brarelor.weather.bean.CommonResponse;
import com.brarelor.weather.bean.request.CommWeatherReq;
import com.brarelor.weather.bean.response.DayWeatherResp;
import com.brarelor.weather.bean.response.HoursWeatherResp;
import com.brarelor.weather.bean.response.NowWeatherResp;
import com.brarelor.weather.bean.response.ThreeHoursWeatherResp;

import oa.d_2;

import yd.o_2;

/**
 * POST endpoints that each take a CommWeatherReq as the request body and wrap their response in
 * CommonResponse.
 */
public interface WeatherService {

    /**
     * Current conditions.
     */
    @o_2("/new-video/weather/nowWeather")
    d_2<CommonResponse<NowWeatherResp>> getNowWeather(@yd.a_2 CommWeatherReq commWeatherReq);
    /**
     * Forecast in three-hour steps.
     */
    @o_2("/new-video/weather/threeHoursWeather")
    d_2<CommonResponse<ThreeHoursWeatherResp>> getThreeHoursWeather(@yd.a_2 CommWeatherReq commWeatherReq);
    /**
     * Daily forecast.
     */
    @o_2("/new-video/weather/dayWeather")
    d_2<CommonResponse<DayWeatherResp>> getDayWeather(@yd.a_2 CommWeatherReq commWeatherReq);
    /**
     * Hourly forecast.
     */
    @o_2("/new-video/weather/hoursWeather")
    d_2<CommonResponse<HoursWeatherResp>> getHoursWeather(@yd.a_2 CommWeatherReq commWeatherReq);

}
