/*
 * Wraps current conditions in one nested realtime object with temperature, wind, humidity and
 * air-quality fields; @Keep on each class stops code shrinking from renaming them.
 */
package com.brarelor.weather.bean.response

import androidx.annotation.Keep

@Keep
data class NowWeatherResp(var realtime: RealTime) {
    @Keep
    data class RealTime(
        var text: String,
        var code: String,
        var temp: Double,
        var wind_dir: String,
        var wind_class: String,
        var rh: Int,
        var aqiLevel: String,
        var aqi: String
    )
}
