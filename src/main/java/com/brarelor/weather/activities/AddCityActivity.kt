/*
 * A screen for managing the weather cities. It lists a row for the located city, one row per saved
 * city and a trailing row with no city. It asks WeatherHomeModel for one forecast per named row
 * and fills in each row's code and temperature as the LiveData results arrive. Actions from
 * AddCityViewModel can toggle delete mode, delete a city, select a city or open the city list. The
 * adapter's list, the "KEY_WEATHER_CITY_LIST" and "city" preferences, and currentCity are shared
 * between the startup coroutine, the event collector and the location callback. After location
 * permission is granted, the first fix that geocodes to a locality rebuilds the list and stops the
 * updates.
 */
package com.brarelor.weather.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.baselib.base.ImmersiveBaseActivity
import com.brarelor.weather.adapter.AddCityAdapter
import com.brarelor.weather.bean.AddCityData
import com.brarelor.weather.databinding.ActivityAddCityBinding
import com.brarelor.weather.model.AddCityViewModel
import com.brarelor.weather.model.WeatherHomeModel
import res.ResColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ActivityStack
import app.util.PrefsHelper
import event.EventBus
import event.SelectCityEvent
import action.AddCityAction
import java.io.IOException
import java.util.Locale

/**
 * ARouter opens this screen by this path and passes back and curItem as extras.
 */
@Route(path = "/weather/weather_add")
class AddCityActivity : ImmersiveBaseActivity(), LocationListener {

    /**
     * When true, leaving this screen first opens the main screen route. The flag is also forwarded
     * to the city list screen.
     */
    @JvmField
    @Autowired(name = "back")
    var back: Boolean = false

    /**
     * Casts viewBinding on each access. createViewBinding below returns this binding type.
     */
    private val binding: ActivityAddCityBinding
        get() = viewBinding as ActivityAddCityBinding

    /**
     * Set in onCreate before the observer and coroutines that read it are started.
     */
    private lateinit var adapter: AddCityAdapter
    private val viewModel: AddCityViewModel by viewModels()

    /**
     * The comma-separated saved city names. They are read again at each start and before each
     * delete.
     */
    private var savedCities: String? = null

    /**
     * The located city name, from preferences or a fresh geocode. It becomes the "city" extra when
     * the screen is left.
     */
    private var currentCity: String? = null

    /**
     * The page that was selected on the weather tab when this screen opened. It picks which row is
     * marked current (see below).
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "curItem")
    var curItem: Int = 0

    /**
     * Built through the activity's own ViewModelProvider, so it lives in this activity's store.
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val weatherHomeModel: WeatherHomeModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[WeatherHomeModel::class.java]
    }

    /**
     * Set only by requestLocation. It is cleared and its updates are removed after the first
     * geocoded fix or in onDestroy.
     */
    private var locationManager: LocationManager? = null

    /**
     * The first denial shows the rationale dialog. Every later denial sends the user to the app's
     * settings page.
     */
    private var showRationale = true

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (null != permissions[Manifest.permission.ACCESS_FINE_LOCATION]) {
            // A null entry means this permission was not in the result map, and the whole callback
            // does nothing. Either fine or coarse location is enough to locate.
            if (true == permissions[Manifest.permission.ACCESS_FINE_LOCATION] ||
                true == permissions[Manifest.permission.ACCESS_COARSE_LOCATION]
            ) {
                // Hides the permission prompt bar once either permission is granted.
                binding.linearLayout.visibility = View.GONE
                // 已授予权限
                requestLocation()
            } else {
                // 权限被拒绝
                if (showRationale) {
                    // 首次被拒绝，显示权限请求理由
                    showRationale = false
                    showLocationPermissionRationale()
                } else {
                    //定位权限被拒绝
                    Toast.makeText(
                        this@AddCityActivity,
                        "请打开定位权限",
                        Toast.LENGTH_LONG
                    ).show()
                    // Opens this app's own details page in system settings, where location can be
                    // turned on by hand.
                    val uri = Uri.parse("package:" + packageName)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The inject call must come before back and curItem are read by the coroutine and the
     * navigation calls below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(binding.root)
        // the city list closes this screen too when a city is picked there
        ActivityStack.INSTANCE.push(this)

        // The adapter starts with an empty list. The lifecycle coroutine fills it.
        adapter = AddCityAdapter(this, viewModel, listOf())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddCityActivity)
            adapter = this@AddCityActivity.adapter
        }
        binding.imageView.setOnClickListener {
            navigateBackAndFinish()
        }

        // 订阅 LiveData 获取更新
        weatherHomeModel.cityListLiveData.observe(this) { weatherBean ->
            for (addCityData in adapter.cityList) {
                // Rows are matched by city name. If the located city is also saved, both rows get
                // the result. Every match triggers a full redraw.
                if (TextUtils.equals(weatherBean.city, addCityData.city)) {
                    addCityData.wid = weatherBean.code
                    addCityData.temperature = weatherBean.temp.toInt().toString()
                    adapter.notifyDataSetChanged()
                }
            }
        }

        lifecycleScope.launch {
            // Both child coroutines are cancelled when the screen stops and run again on each
            // return to STARTED. This rebuilds the list from preferences, so cities added on the
            // city list screen appear on return.
            this@AddCityActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    savedCities = PrefsHelper.getDefaultString("KEY_WEATHER_CITY_LIST", "")
                    val locatedCity = PrefsHelper.getDefaultString("city", "")
                    // With no saved cities, the list is the located row, marked current, plus the
                    // empty row. Without a location it is a single empty row, marked current.
                    if (savedCities.isNullOrEmpty()) {
                        val cityList = if (!locatedCity.isNullOrEmpty()) {
                            currentCity = locatedCity
                            arrayOf(
                                AddCityData(locatedCity, "", "", true, isCurItem = true),
                                AddCityData("", "", "")
                            ).toList()
                        } else {
                            listOf(AddCityData("", "", "", isCurItem = true))
                        }
                        adapter.cityList = cityList
                    } else {
                        val cityList = ArrayList<AddCityData>()
                        // No trimming is done. "A,B" gives rows A and B, while "A," also gives a
                        // row with an empty city.
                        val cities = savedCities!!.split(",")
                        if (!locatedCity.isNullOrEmpty()) {
                            currentCity = locatedCity
                            cityList.add(AddCityData(locatedCity, "", "", true))
                        }

                        for (city in cities) {
                            cityList.add(AddCityData(city, "", ""))
                        }
                        // The trailing row has no city name, so fetchForecasts skips it.
                        cityList.add(AddCityData("", "", ""))
                        // curItem is the weather tab's page, whose page 0 is the location page:
                        // without a location row here, page n is row n - 1, and page 0 has no row.
                        cityList.getOrNull(if (locatedCity.isNullOrEmpty()) curItem - 1 else curItem)?.isCurItem = true
                        // With a location, the rows are [located, A, B, empty] and curItem 2 marks
                        // B. Without one, the rows are [A, B, empty] and curItem 2 marks B through
                        // index 1. An index of -1 or past the end marks nothing.
                        adapter.cityList = cityList
                    }

                    // Must follow the list assignment, because fetchForecasts reads
                    // adapter.cityList. The results arrive through the LiveData observer.
                    fetchForecasts()
                    adapter.notifyDataSetChanged()
                }

                launch {
                    // Collects until the STARTED scope is cancelled. The adapter was given the
                    // same viewModel, so row actions arrive here.
                    viewModel.eventFlow.collect { event ->
                        when (event) {
                            is AddCityAction.DeleteMode -> {
                                // Flips isDelete on every row in place, the empty row included,
                                // then fetches again and redraws.
                                val cityList = adapter.cityList
                                for (cityData in cityList) {
                                    cityData.isDelete = event.delete
                                }
                                adapter.cityList = cityList
                                fetchForecasts()
                                adapter.notifyDataSetChanged()
                            }

                            is AddCityAction.DeleteCity -> {
                                // The located row can never be removed; only a toast is shown.
                                if (event.data.isLocation) {
                                    Toast.makeText(
                                        this@AddCityActivity,
                                        "定位地址不可删除哦",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    // Reads the stored list again, so the removal works on the
                                    // current preference value.
                                    savedCities = PrefsHelper.getDefaultString("KEY_WEATHER_CITY_LIST", "")
                                    // If nothing is stored, neither the preference nor the shown
                                    // list changes.
                                    if (!savedCities.isNullOrEmpty()) {
                                        val cities = savedCities?.split(",") ?: listOf()
                                        // Drops every entry equal to the deleted name. For
                                        // example, "A,B,C" without B is stored as "A,C", and
                                        // removing the only city stores "".
                                        val sb = StringBuilder()
                                        for (city in cities) {
                                            if (city != event.data.city) {
                                                if (sb.isNotEmpty()) {
                                                    sb.append(",")
                                                }
                                                sb.append(city)
                                            }
                                        }
                                        PrefsHelper.putDefaultString("KEY_WEATHER_CITY_LIST", sb.toString())

                                        // Keeps every row except the deleted one and marks a
                                        // neighbour as current. A deleted row at index size - 2
                                        // (just before the empty row) that is not first marks the
                                        // row before it; any other row marks the row after it.
                                        // With [located, A, B, empty], deleting B marks A and
                                        // deleting A marks B.
                                        val cityList = ArrayList<AddCityData>()
                                        var curIndex = 0
                                        for (cityData in adapter.cityList) {
                                            if (cityData.city != event.data.city) {
                                                cityList.add(cityData)
                                            } else {
                                                if (curIndex == adapter.cityList.size - 2 && curIndex > 0) {
                                                    adapter.cityList[curIndex - 1].isCurItem = true
                                                } else {
                                                    adapter.cityList[curIndex + 1].isCurItem = true
                                                }
                                            }
                                            curIndex += 1
                                        }
                                        adapter.cityList = cityList
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }

                            is AddCityAction.SelectCity -> {
                                // The selected row is sent on the "KEY_WEATHER_SELECT_CITY" bus.
                                // emit suspends this collector until it is delivered, and only
                                // then does the screen close.
                                val saveCityFlow =
                                    EventBus.sender<SelectCityEvent>("KEY_WEATHER_SELECT_CITY")
                                saveCityFlow.emit(SelectCityEvent.Selected(event.data))
                                navigateBackAndFinish()
                            }

                            is AddCityAction.OpenCityList -> {
                                // Opens the city list and passes on the back flag, so that screen
                                // can return to the main screen in the same way.
                                ARouter.getInstance().build("/weather/weather_city_list")
                                    .withBoolean("back", back)
                                    .navigation()
                            }
                        }
                    }
                }
            }
        }

        // The prompt bar is shown only when neither fine nor coarse location is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.linearLayout.visibility = View.VISIBLE
        }

        // Tapping the prompt either locates directly, explains the permission, or asks for it.
        // Below Android M, permissions are granted at install, so locating is tried at once.
        binding.linearLayout.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        this@AddCityActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this@AddCityActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 已授予权限
                    requestLocation()
                } else {
                    // 未授予权限，检查是否需要显示请求理由
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // The system asks for a rationale after an earlier denial that was not
                        // marked "don't ask again".
                        showLocationPermissionRationale()
                    } else {
                        permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                }
            } else {
                // 版本小于 M，直接请求定位
                requestLocation()
            }
        }
    }

    /**
     * Supplies the binding that the binding getter casts.
     */
    override fun createViewBinding(): ViewBinding {
        return ActivityAddCityBinding.inflate(layoutInflater)
    }

    override fun isStatusBarColored(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return ResColor.statusBarColor
    }

    /**
     * System back takes the same path as the back icon, including the optional jump to the main
     * screen.
     */
    override fun onBackPressed() {
        navigateBackAndFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the location listener, so the manager no longer calls back into a destroyed
        // screen.
        ActivityStack.INSTANCE.remove(this)
        locationManager?.removeUpdates(this)
        locationManager = null
    }

    /**
     * Makes one request per row with a name. A city that appears twice, for example located and
     * also saved, is requested twice.
     */
    private fun fetchForecasts() {
        for (data in adapter.cityList) {
            if (!TextUtils.isEmpty(data.city)) {
                weatherHomeModel.fetchForecast(data.city)
            }
        }
    }

    private fun navigateBackAndFinish() {
        // When back is set, the main screen (its first tab is the weather tab) is opened with the
        // current city, or "" if none is known, before this screen closes.
        if (back) {
            ARouter.getInstance().build("/wea/homepage")
                .withString("city", currentCity ?: "")
                .navigation()
        }
        // The screen closes whether or not the main screen was opened.
        finish()
    }

    /**
     * Turns a fix into at most one address, with names in the Chinese locale. A null location, an
     * empty result or an IOException from the geocoder all give null. The lookup blocks, so it is
     * called off the main thread.
     */
    private fun getAddress(location: Location?): Address? {
        if (location == null) {
            return null
        }
        val latitude = location.latitude
        val longitude = location.longitude

        val geocoder = Geocoder(this, Locale.CHINA)
        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)

            if (!addresses.isNullOrEmpty()) {
                // 获取到地址信息
                val address: Address = addresses[0]
                return address
            }
        } catch (_: IOException) {
        }
        return null
    }

    /**
     * Returns silently unless fine or coarse location is granted. Only onCreate's two permission
     * paths call it.
     */
    private fun requestLocation() {
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // 获取LocationManager实例
        locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // allProviders lists the providers whether or not they are enabled.
        val allProviders: List<String>? = locationManager?.allProviders

        val isGPSEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        val isNetworkEnabled =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true

        // The dialog appears if either provider is off; for example, GPS on and network off still
        // shows it. The request then goes on anyway.
        if (!isGPSEnabled || !isNetworkEnabled) {
            val dialog = AlertDialog.Builder(this).setMessage("需要打开您的定位服务才可以提供精准天气服务")
                .setNegativeButton("知道了") { dialog, _ -> dialog?.dismiss() }
                .setPositiveButton("去设置") { dialog, _ ->
                    dialog?.dismiss()
                    startActivity(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                    )
                }
            dialog.show()
        }

        // 选择一个可用的定位提供者
        var provider: String? = null
        if (allProviders != null) {
            // The last network or GPS entry of allProviders is taken; other providers are skipped.
            for (p in allProviders) {
                if (p == LocationManager.NETWORK_PROVIDER || p == LocationManager.GPS_PROVIDER) provider = p
            }
        }

        // Asks for updates at least 90 ms and 1000 m apart, delivered to onLocationChanged on the
        // main looper. The first fix that geocodes to a locality stops them.
        if (provider != null) {
            // 请求定位更新
            locationManager?.requestLocationUpdates(provider, 90L, 1000.0f, this, Looper.getMainLooper())
        } else {
            Toast.makeText(
                this,
                "无法定位",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Posted on the main dispatcher so the dialog is shown on the UI thread. Its confirm button
     * asks for both permissions again.
     */
    private fun showLocationPermissionRationale() {
        lifecycleScope.launch(Dispatchers.Main) {
            // 权限请求理由对话框
            AlertDialog.Builder(this@AddCityActivity).setTitle("定位权限请求说明")
                .setMessage("我们需要您的定位权限，用来提供更准确的天气服务")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(
                    "感谢,去申请"
                ) { _, _ ->
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }.show()
        }
    }

    override fun onLocationChanged(location: Location) {
        // The geocoder's blocking lookup runs on an IO thread; the result is handled on the main
        // thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val address: Address? = withContext(Dispatchers.IO) { getAddress(location) }
            // With no address, nothing is saved and updates keep running until a later fix
            // geocodes.
            if (address != null) {
                val locality = address.locality
                // Rebuilds the list the same way as at startup, but marks no row as current.
                if (!locality.isNullOrEmpty()){
                    currentCity = locality
                    val savedCityList = PrefsHelper.getDefaultString("KEY_WEATHER_CITY_LIST", "")
                    if (savedCityList.isEmpty()) {
                        val cityList: List<AddCityData> = arrayOf(
                            AddCityData(locality, "", "", true),
                            AddCityData("", "", "")
                        ).toList()
                        adapter.cityList = cityList
                    } else {
                        val cityList = ArrayList<AddCityData>()
                        val cityListSplit = savedCityList.split(",")
                        if (!locality.isNullOrEmpty()) {
                            cityList.add(AddCityData(locality, "", "", true))
                        }
                        for (city in cityListSplit) {
                            cityList.add(AddCityData(city, "", ""))
                        }
                        cityList.add(AddCityData("", "", ""))
                        adapter.cityList = cityList
                    }
                    fetchForecasts()
                    adapter.notifyDataSetChanged()
                }
                // Stored as the "city" preference, which the startup coroutine reads as the
                // located city. A missing locality stores "".
                PrefsHelper.putDefaultString("city", locality ?: "")
                // Stops after the first geocoded fix, so later moves do not rebuild the list.
                locationManager?.removeUpdates(this@AddCityActivity)
                locationManager = null
            }
        }
    }
}
