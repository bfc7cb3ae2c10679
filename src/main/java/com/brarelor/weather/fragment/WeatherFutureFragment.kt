package com.brarelor.weather.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.brarelor.baselib.base.BaseFragment
import com.brarelor.weather.adapter.WeatherHourlyAdapter
import com.brarelor.weather.bean.response.DayWeatherResp
import com.brarelor.weather.databinding.FragmentWeatherFutureListBinding
import com.brarelor.weather.model.WeatherFutureModel
import weather.WeatherMapper

/**
 * One day of the 15-day forecast: the day's figures, and its hours from the forecast that
 * [WeatherFutureModel] loads for the city.
 */
class WeatherFutureFragment : BaseFragment() {

    private val hourlyAdapter = WeatherHourlyAdapter()
    private val binding: FragmentWeatherFutureListBinding
        get() = getViewBinding() as FragmentWeatherFutureListBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentWeatherFutureListBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        val day = requireArguments().getParcelable<DayWeatherResp.DailyFcst>(KEY_DAY)!!
        binding.firstText.text = requireArguments().getString(KEY_CITY)
        binding.iconImage.setImageResource(WeatherMapper.getWeatherType(day.code_day))
        binding.secondText.text = "${day.low}~${day.high}°C"
        binding.thirdText.text = "${day.text_day} / ${day.text_night}"
        binding.fourthText.text = "风力 ${day.wc_day}"
        binding.fifthText.text = "降水概率 ${day.pop}%"
        binding.sixthText.text = "紫外线 ${day.uv}"
        binding.seventhText.text = "能见度 ${day.vis}km"
        binding.firstRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.firstRecycler.adapter = hourlyAdapter
        WeatherFutureModel.lazyInstance.value.forecasts.observe(viewLifecycleOwner) { hours ->
            hourlyAdapter.submitList(hours.filter { it.data_time.startsWith(day.date ?: "") })
        }
    }

    companion object {
        private const val KEY_DAY = "dailyFcst"
        private const val KEY_CITY = "city"

        fun newInstance(dailyFcst: DayWeatherResp.DailyFcst, city: String): WeatherFutureFragment {
            return WeatherFutureFragment().apply {
                arguments = android.os.Bundle().apply {
                    putParcelable(KEY_DAY, dailyFcst)
                    putString(KEY_CITY, city)
                }
            }
        }
    }
}
