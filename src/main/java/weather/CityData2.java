/*
 * Parses the province_data.xml asset into a province, city and district hierarchy when the single
 * instance is built. The instance is created on the first getInstance call through a synchronized
 * lazy holder. Parsing fills lookup maps (city names per province, district names per city,
 * district code per district name, first district code per city), a province list, and defaults
 * taken from the first entries. getDistrictNames and getCityCode retry a city name with "市"
 * appended. A failure while parsing is printed and leaves the maps as far as they were filled.
 */
package weather;

import android.app.Application;
import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import app.base.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import province.CityModel;
import province.DistrictModel;
import province.ProvinceHandler;
import province.ProvinceModel;

public final class CityData2 {

    public static final Companion Companion = new Companion();
    /**
     * With SYNCHRONIZED mode, the first getValue runs CityDataInitializer once under a lock.
     * Concurrent callers wait and then share that instance.
     */
    public static final Lazy<CityData2> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, CityDataInitializer.INSTANCE);
    public HashMap<String, String[]> cityNamesByProvince = new HashMap<>();
    public HashMap<String, String[]> districtNamesByCity = new HashMap<>();
    /**
     * Keyed by district name alone, so a name shared by districts of different cities keeps only
     * the code put last.
     */
    public HashMap<String, String> districtCodesByName = new HashMap<>();
    private final HashMap<String, String> firstDistrictCodeByCity = new HashMap<>();
    /**
     * Stays null if loading fails before the province loop begins.
     */
    public ArrayList<String> provinces;

    public String defaultProvince;
    public String defaultCity;
    public String defaultDistrict = "";
    public String defaultDistrictCode = "";

    public CityData2() {
        loadFromXml();
    }

    public final void loadFromXml() {
        Application application = AppContext.Companion.getApplication();
        AssetManager asset;
        if (application != null) {
            asset = application.getAssets();
        } else {
            asset = null;
        }
        // Sits outside the try block, so with no application available the constructor throws a
        // NullPointerException instead of printing it.
        Intrinsics.checkNotNull(asset);
        try {
            InputStream assetsXmlFile = asset.open("province_data.xml");
            // 生成SAXParserFactory对象。
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 从SAXParserFactory中获取SAXParser对象。
            SAXParser saxParser = spf.newSAXParser();
            ProvinceHandler mProvinceHandler = new ProvinceHandler();
            saxParser.parse(assetsXmlFile, mProvinceHandler);
            assetsXmlFile.close();
            List<ProvinceModel> provinceList = mProvinceHandler.getDataList();
            // Defaults come from the first province's first city's first district. An empty
            // district list makes get(0) throw; the catch below swallows it, and the maps stay
            // empty.
            if (provinceList != null && !provinceList.isEmpty()) {
                defaultProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    CityModel city = cityList.get(0);
                    Intrinsics.checkNotNull(city);
                    defaultCity = city.getName();
                    List<DistrictModel> districts = city.getDistrictList();
                    Intrinsics.checkNotNull(districts);
                    DistrictModel district = districts.get(0);
                    Intrinsics.checkNotNull(district);
                    var districtName = district.getName();
                    Intrinsics.checkNotNull(districtName);
                    defaultDistrict = districtName;
                    var districtCode = district.getCode();
                    Intrinsics.checkNotNull(districtCode);
                    defaultDistrictCode = districtCode;
                }
            }
            provinces = new ArrayList<>();
            // A null province list throws here, is caught, and leaves every map empty.
            int provinceCount = provinceList.size();
            for (int provinceIndex = 0; provinceIndex < provinceCount; provinceIndex++) {
                var provinceName = provinceList.get(provinceIndex).getName();
                Intrinsics.checkNotNull(provinceName);
                provinces.add(provinceName);
                List<CityModel> cityList = provinceList.get(provinceIndex).getCityList();
                Intrinsics.checkNotNull(cityList);
                // Filled in step with cityList, so index i holds the name of city i.
                String[] cityNameArray = new String[cityList.size()];
                int cityCount = cityList.size();
                int cityIndex = 0;
                while (cityIndex < cityCount) {
                    var city = cityList.get(cityIndex);
                    Intrinsics.checkNotNull(city);
                    cityNameArray[cityIndex] = city.getName();
                    List<DistrictModel> districtList = city.getDistrictList();
                    Intrinsics.checkNotNull(districtList);
                    String[] districtNameArray = new String[districtList.size()];
                    DistrictModel[] districtArray = new DistrictModel[districtList.size()];
                    int districtCount = districtList.size();
                    for (int districtIndex = 0; districtIndex < districtCount; districtIndex++) {
                        var district = districtList.get(districtIndex);
                        Intrinsics.checkNotNull(district);
                        DistrictModel districtModel = new DistrictModel(district.getName(), district.getCode());
                        var districtName = district.getName();
                        Intrinsics.checkNotNull(districtName);
                        var districtCode = district.getCode();
                        Intrinsics.checkNotNull(districtCode);
                        districtCodesByName.put(districtName, districtCode);
                        // Only a city's first district is recorded, which is what getCityCode
                        // returns. A repeated city name keeps the later city's value.
                        if (districtIndex == 0) {
                            firstDistrictCodeByCity.put(cityNameArray[cityIndex], districtCode);
                        }
                        districtArray[districtIndex] = districtModel;
                        districtNameArray[districtIndex] = districtModel.getName();
                    }
                    String cityName = cityNameArray[cityIndex];
                    Intrinsics.checkNotNull(cityName);
                    districtNamesByCity.put(cityName, districtNameArray);
                    cityIndex++;
                }
                // Stored only after all of the province's cities are processed, so each array is
                // complete when it is put.
                cityNamesByProvince.put(provinceName, cityNameArray);
            }
        } catch (Throwable t) {
            // Throwable catches parse and I/O errors as well as the null checks above. The
            // instance still exists afterwards with partial data, so lookups can return empty or
            // null.
            t.printStackTrace();
        }
    }

    /**
     * Tries the exact name first, then the name plus "市". For example, "北京" finds an entry stored
     * as "北京市" when no "北京" key exists. Each call returns a new list.
     */
    public final ArrayList<String> getDistrictNames(String city) {
        String[] districtArray = districtNamesByCity.get(city);
        if (districtArray == null) {
            districtArray = districtNamesByCity.get(city + "市");
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // When neither key matches the list is empty.
        if (districtArray == null) {
            return arrayList;
        }
        for (String district : districtArray) {
            Intrinsics.checkNotNull(district);
            arrayList.add(district);
        }
        return arrayList;
    }

    public static final Lazy getInstanceLazy() {
        return instance;
    }

    public final String getDistrictCode(String city) {
        // Looks the argument up in the district-name-to-code map. It returns null for any name not
        // parsed as a district.
        return districtCodesByName.get(city);
    }

    /**
     * Uses the code of the city's first district; if the city is unknown or that district has no
     * code it falls back to a fixed default code.
     */
    public final String getCityCode(String city) {
        // An empty district list, whether from an unknown city or a city with no districts, yields
        // null. Otherwise the same exact-or-"市" key choice as getDistrictNames picks the first
        // district's code.
        ArrayList<String> districts = getDistrictNames(city);
        String districtCode = districts.isEmpty() ? null
                : firstDistrictCodeByCity.get(districtNamesByCity.containsKey(city) ? city : city + "市");
        String code = districtCode;
        // A null code falls back to the fixed code below.
        if (districtCode == null) {
            code = "101010100";
        }
        return code;
    }

    public static final class Companion {

        public Companion() {
        }

        public final CityData2 getInstance() {
            // The first call triggers the asset parse on the calling thread.
            return (CityData2) getInstanceLazy().getValue();
        }
    }

}
