/*
 * Holds the three parameters of a weather query for one city code.
 */
package com.brarelor.weather.bean.request

import androidx.annotation.Keep

@Keep
data class CommWeatherReq(var cityCode: String, var days: Int, var hours: Int)
