/*
 * Describes a city name with hot and location flags.
 */
package com.brarelor.weather.bean

import androidx.annotation.Keep

@Keep
data class CityData(val city:String,
                    var isHot:Boolean = false,
                    var isLocation:Boolean = false)
