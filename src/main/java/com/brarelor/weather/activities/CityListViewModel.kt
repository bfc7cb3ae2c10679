/*
 * Turns a bundled XML asset of provinces, cities and districts into a sorted list of city names,
 * and relays the user's city pick. Collecting dataFlow runs loadProvinceData on
 * Dispatchers.Default to SAX-parse the asset and fill the lookup maps. getCities and
 * filterAndSortChinese then build the list from those maps. attachContext must run first, or the
 * flow emits null. Picks from selectCity reach cityFlow through a conflated channel.
 */
package com.brarelor.weather.activities

import android.content.Context
import android.content.res.AssetManager
import androidx.lifecycle.ViewModel
import province.DistrictModel
import province.ProvinceHandler
import province.ProvinceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import app.util.PinyinUtils
import java.io.InputStream
import java.text.Collator
import java.util.Locale
import javax.xml.parsers.SAXParserFactory

class CityListViewModel : ViewModel() {

    /**
     * Conflated, so trySend never fails for lack of space, and an unread selection is replaced by
     * the next one.
     */
    private val citySelection = Channel<String>(Channel.CONFLATED)
    val cityFlow =
        citySelection.receiveAsFlow()

    /**
     * Set from the first province in the parsed data, together with defaultCity, defaultDistrict
     * and defaultDistrictCode.
     */
    private var defaultProvince: String? = null

    private var defaultCity: String? = null
    private var assetManager: AssetManager? = null

    private var cityNames: ArrayList<String>? = null

    // province的key是省的名字，value是市的名字的数组
    private val provinceToCities = HashMap<String, Array<String?>>()

    // key是市的名字，value是区的名字的数组
    private val cityToDistricts = HashMap<String, Array<String?>>()

    /**
     * District name to code; a district name that repeats keeps the code of the last one parsed.
     */
    private val districtCodes = HashMap<String, String>()

    private var defaultDistrict: String = ""

    private var defaultDistrictCode: String = ""
    /**
     * Returns null when no asset manager is attached. Any failure inside is printed and swallowed,
     * so the result is null if parsing failed, and the parsed list otherwise, even when filling
     * the maps stopped partway.
     */
    private fun loadProvinceData(): List<ProvinceModel>? {
        val assetManager = assetManager ?: return null
        var data: List<ProvinceModel>? = null
        try {
            val stream: InputStream = assetManager.open("province_data.xml")
            val factory = SAXParserFactory.newInstance()
            val parser = factory.newSAXParser()
            val handler = ProvinceHandler()
            parser.parse(stream, handler)
            stream.close()
            data = handler.dataList
            if (!data.isNullOrEmpty()) {
                defaultProvince = data[0].name
                val cities = data[0].cityList
                if (!cities.isNullOrEmpty()) {
                    defaultCity = cities[0]!!.name
                    val districts = cities[0]!!.districtList!!
                    defaultDistrict = districts[0]!!.name!!
                    defaultDistrictCode = districts[0]!!.code!!
                }
            }
            cityNames = ArrayList()
            for (province in data) {
                val provinceName = province.name!!
                cityNames!!.add(provinceName)
                val cities = province.cityList!!
                val cityArr = arrayOfNulls<String>(cities.size)
                for (cIndex in cities.indices) {
                    val curCity = cities[cIndex]!!
                    val cityName = curCity.name
                    cityArr[cIndex] = cityName
                    val districts = curCity.districtList!!
                    val districtNames = arrayOfNulls<String>(districts.size)
                    val districtList = arrayOfNulls<DistrictModel>(districts.size)
                    for (dIndex in districts.indices) {
                        val district = districts[dIndex]!!
                        val districtModel = DistrictModel(district.name, district.code)
                        districtCodes[district.name!!] = district.code!!
                        districtList[dIndex] = districtModel
                        districtNames[dIndex] = districtModel.name
                    }
                    // Keyed by city name only, so same-named cities in two provinces share the
                    // entry of the later one.
                    cityToDistricts[cityName!!] = districtNames
                }
                provinceToCities[provinceName] = cityArr
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        return data
    }

    /**
     * Copies the province's city array into a list. A province missing from the map, or a null
     * city name, throws, and dataFlow's catch turns that into null.
     */
    private fun getCities(province: String): ArrayList<String> {
        val cityArr = provinceToCities[province]!!
        val cities = ArrayList<String>()
        val citCount = cityArr.size
        repeat(citCount){
            cities.add(cityArr[it]!!)
        }
        return cities
    }

    /**
     * Keeps only names whose first character lies in U+4E00 to U+9FA5 and prepends the first
     * letter from PinyinUtils. It then sorts the prefixed strings with the Chinese collator, so
     * returned entries carry that prefix.
     */
    private fun filterAndSortChinese(list: List<String>): List<String> {
        val result = ArrayList<String>()
        val pinyinUtils = PinyinUtils()
        val hanziRegex: Regex = Regex("[\\u4e00-\\u9fa5]+")
        val count = list.size
        for (i in 0 until count) {
            // An empty string would throw here; dataFlow drops empty names before calling.
            val firstChar = list[i].substring(0,1)
            if (hanziRegex.matches(firstChar)){
                result.add(pinyinUtils.getFirstLetter(list[i]) + list[i])
            }
        }
        val coll =
            Collator.getInstance(Locale.CHINA)
        result.sortWith(coll)
        return result
    }

    /**
     * Cold flow: each collection reparses the asset and rewrites the maps.
     */
    val dataFlow = flow<List<String>?> {
        val provinces = loadProvinceData()
        if (provinces.isNullOrEmpty()){
            emit(null)
        }else {
            val cityList = ArrayList<String>()
            provinces.forEach {
                val province = it.name
                if (province.isNullOrEmpty()){
                    return@forEach
                }
                val cities = getCities(province)
                if (cities.isEmpty()){
                    return@forEach
                }
                cities.forEach { city->
                    if (city.isNotEmpty()){
                        cityList.add(city)
                    }
                }
            }
            val list = filterAndSortChinese(cityList)
            emit(list)
        }
    }.flowOn (Dispatchers.Default).catch {
        emit(null)
    }

    fun attachContext(context: Context){
        assetManager = context.assets
    }

    fun selectCity(city: String) {
        citySelection.trySend(city)
    }
}
