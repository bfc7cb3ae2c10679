/*
 * Represents a city entry with its temperature and wid, plus location, delete and current-item
 * flags. The hand-written equals and hashCode cover the same five properties, so equal objects
 * hash alike.
 */
package com.brarelor.weather.bean

import androidx.annotation.Keep

@Keep
data class AddCityData(var city:String,
                       var temperature:String,  var wid:String,
                       var isLocation:Boolean = false,
                       var isDelete:Boolean = false,
                       var isCurItem:Boolean = false) {

    // isCurItem 不参与 equals 和 hashCode
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddCityData

        if (city != other.city) return false
        if (temperature != other.temperature) return false
        if (wid != other.wid) return false
        if (isLocation != other.isLocation) return false
        return isDelete == other.isDelete
    }

    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + temperature.hashCode()
        result = 31 * result + wid.hashCode()
        result = 31 * result + isLocation.hashCode()
        result = 31 * result + isDelete.hashCode()
        return result
    }

    /**
     * Empty for the location entry, otherwise the city name.
     */
    fun locationCity() = if (isLocation){
        ""
    }else{
        city
    }

}
