/*
 * Holds a city with weather text, code and numeric temperature.
 */
package com.brarelor.weather.bean

import androidx.annotation.Keep

@Keep
data class WeatherCityListBean(
    var city: String,
    var text: String,
    var code: String,
    var temp: Double
)
