/*
 * Wraps a list of forecast entries under th_hours, reusing the hourly entry type.
 */
package com.brarelor.weather.bean.response

import androidx.annotation.Keep

@Keep
data class ThreeHoursWeatherResp(
    var th_hours: List<HourlyForecast>
)
