/*
 * Wraps a list of forecast entries under the hourly_fcsts field name.
 */
package com.brarelor.weather.bean.response

import androidx.annotation.Keep

@Keep
data class HoursWeatherResp(var hourly_fcsts: List<HourlyForecast>)
