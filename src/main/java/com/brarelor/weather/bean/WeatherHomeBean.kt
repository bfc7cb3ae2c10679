/*
 * Groups one city's weather data: current conditions, the hourly and daily forecasts taken
 * directly from the response types, and a list of suggestion entries.
 */
package com.brarelor.weather.bean

import androidx.annotation.Keep
import com.brarelor.weather.bean.response.DayWeatherResp
import com.brarelor.weather.bean.response.HourlyForecast
import com.brarelor.weather.bean.response.NowWeatherResp

@Keep
data class WeatherHomeBean(
    var city: String,
    var realTime: NowWeatherResp.RealTime,
    var hourlyForecast: List<HourlyForecast>,
    var dailyForecast: ArrayList<DayWeatherResp.DailyFcst>,
    var suggestions: List<Suggestion>,
) {

    /**
     * Only weatherText may be null here.
     */
    @Keep
    data class Suggestion(
        var img: Int,
        var brief: String,
        var detail: String,
        var name: String,
        var city: String,
        var weatherText: String?,
        var weatherTemp: String
    )

}
