/*
 * Holds one forecast entry: condition text and code, a time string, and the temperature.
 */
package com.brarelor.weather.bean.response

import androidx.annotation.Keep

@Keep
data class HourlyForecast(
    var text: String,
    var code: String,
    var data_time: String,
    var temp_fc: Double,
)
