package com.brarelor.weather.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.http.header.RetrofitClient
import app.util.PrefsHelper
import app.weather.api.ServiceProvider
import com.blankj.utilcode.util.LogUtils
import com.brarelor.baselib.base.BaseFragment
import com.brarelor.weather.adapter.WeatherHourlyAdapter
import com.brarelor.weather.adapter.WeatherLifeAdapter
import com.brarelor.weather.bean.WeatherData
import com.brarelor.weather.bean.WeatherHomeBean
import com.brarelor.weather.bean.request.CommWeatherReq
import com.brarelor.weather.databinding.FragmentWeatherListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import weather.CityData2
import weather.WeatherMapper

/**
 * One page of the weather pager: the current weather, the hourly forecast and the 15-day curve of
 * one city, loaded from the weather service. The location page shows the located city (pref
 * `city`), or the first city of the city table while none is known.
 */
class WeatherListFragment : BaseFragment() {

    var weatherHomeBean: WeatherHomeBean? = null
    var fetchCity: String = ""

    private val disposables = CompositeDisposable()
    private val hourlyAdapter = WeatherHourlyAdapter()
    private val lifeAdapter = WeatherLifeAdapter(WeatherLifeAdapter.WeatherLifeDiff())
    private val binding: FragmentWeatherListBinding
        get() = getViewBinding() as FragmentWeatherListBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentWeatherListBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        val args = requireArguments()
        fetchCity = args.getString(KEY_CITY, "")
        if (args.getBoolean(KEY_LOCATION_PAGE)) {
            fetchCity = PrefsHelper.getDefaultString("city", "")
                .ifEmpty { CityData2.instance.value.defaultCity ?: "" }
        }
        binding.titleText.text = fetchCity
        binding.recyclerFirst.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerFirst.adapter = hourlyAdapter
        binding.recyclerSecond.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerSecond.adapter = lifeAdapter
        binding.weatherView.setScreenItem(5)
    }

    override fun loadData() {
        val code = CityData2.instance.value.getCityCode(fetchCity)
        val service = ServiceProvider.provideWeatherService(RetrofitClient.getInstance())
        disposables.add(
            Observable.zip(
                service.getNowWeather(CommWeatherReq(code, 0, 0)),
                service.getHoursWeather(CommWeatherReq(code, 1, 24)),
                service.getDayWeather(CommWeatherReq(code, 15, 0))
            ) { now, hours, days ->
                WeatherHomeBean(fetchCity, now.data.realtime, hours.data.hourly_fcsts, days.data.daily_fcsts, emptyList())
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, { LogUtils.e("WeatherListFragment", it.message) })
        )
    }

    private fun show(bean: WeatherHomeBean) {
        weatherHomeBean = bean
        val now = bean.realTime
        binding.titleText.text = bean.city
        binding.iconFirst.setImageResource(WeatherMapper.getWeatherType(now.code))
        binding.textFirst.text = "${now.temp.toInt()}°"
        binding.textSecond.text = now.text
        binding.textThird.text = "${now.wind_dir} ${now.wind_class}"
        binding.textFourth.text = "湿度 ${now.rh}%"
        binding.textFifth.text = "空气 ${now.aqiLevel} ${now.aqi}"
        hourlyAdapter.submitList(bean.hourlyForecast)
        lifeAdapter.submitList(bean.suggestions)
        binding.weatherView.setWeather(bean.dailyForecast.map {
            WeatherData(it.week, it.date, it.code_day, it.code_night, it.text_day, it.text_night,
                it.high, it.low, 0, it.wc_day, it.wc_night)
        }, bean.city, bean.dailyForecast)
        (parentFragment as? WeatherFragment)?.refreshCurrentTitle()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_CITY = "city"
        private const val KEY_LOCATION_PAGE = "isLocationPage"
        private const val KEY_ENABLE_FIRST_PAGE = "enableFirstPage"

        fun newInstance(city: String, isLocationPage: Boolean, enableFirstPage: Boolean): WeatherListFragment {
            return WeatherListFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString(KEY_CITY, city)
                    putBoolean(KEY_LOCATION_PAGE, isLocationPage)
                    putBoolean(KEY_ENABLE_FIRST_PAGE, enableFirstPage)
                }
            }
        }
    }
}
