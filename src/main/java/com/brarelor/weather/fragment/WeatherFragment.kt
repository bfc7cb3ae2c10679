/*
 * Shows a horizontally paged list of city weather pages with a header title and icon that
 * cross-fade between the two pages on screen while swiping. The page list is rebuilt from a
 * comma-separated preference string each time the view reaches STARTED. Entry 0 is always
 * "location#0", and each other city gets a "#n" suffix. During a swipe the page-change callback
 * works out the start and target pages and passes each to bindItemWeather. That method finds the
 * child page fragment by its "f" + item id tag and copies its city and weather icon into the
 * header. An event stream moves the pager to a chosen city, and the add button opens the add-city
 * route with the current page index.
 */
package com.brarelor.weather.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.brarelor.baselib.base.BaseFragment
import com.brarelor.weather.adapter.WeatherListAdapter
import com.brarelor.weather.databinding.FragmentWeatherBinding
import event.EventBus
import event.SelectCityEvent
import kotlinx.coroutines.launch
import app.router.RouterManager
import weather.WeatherMapper
import app.util.PrefsHelper

/**
 * 天气中心
 */
class WeatherFragment : BaseFragment() {

    /**
     * Shared with the adapter, so every change here must be followed by notifyDataSetChanged. City
     * matching uses the text before "#".
     */
    private val cityNames = ArrayList<String>()
    private var cityAdapter: WeatherListAdapter? = null
    /**
     * Holds the last preference string applied, so an unchanged string causes no rebuild. It is
     * set to "" when the list is reset.
     */
    private var cachedCityList: String? = null
    /**
     * Never reset, so suffixes keep rising across rebuilds. For example, loading "A,B" gives A#1
     * and B#2, and a later change to "A,C" gives A#3 and C#4.
     */
    private var cityIndex = 1
    /**
     * The !! throws if the base class returns no binding, so use this only while the view exists.
     */
    private val binding: FragmentWeatherBinding
        get() = getViewBinding()!! as FragmentWeatherBinding
    val currentItemPosition: Int
        get() = binding.viewPager.currentItem

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // Passes false for attachToParent because the fragment framework adds the returned view
        // itself.
        return FragmentWeatherBinding.inflate(layoutInflater, parent, false)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("WeatherFragment", "onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cityAdapter = WeatherListAdapter(this, cityNames, false)
        binding.viewPager.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = cityAdapter
            // Keeps two neighbouring pages on each side alive, so their fragments can usually be
            // found when the header binds them.
            offscreenPageLimit = 2
            val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                var scrollState = 0
                var isCurrentLeft = false
                var isJustStartTouch = false
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // True only on the IDLE to DRAGGING transition, so the drag direction is
                    // decided once per touch in onPageScrolled.
                    isJustStartTouch = scrollState == ViewPager2.SCROLL_STATE_IDLE && state == ViewPager2.SCROLL_STATE_DRAGGING
                    scrollState = state
                    LogUtils.i("OnPageChangeCallback", "state = $state")
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    LogUtils.i("registerOnPageChangeCallback", "position = $position, positionOffset = $positionOffset, positionOffsetPixels = $positionOffsetPixels")
                    if (isJustStartTouch) {
                        // While dragging, position is the left of the two visible pages. If it
                        // equals the current item, the drag goes toward the next page.
                        isCurrentLeft = this@run.currentItem == position
                        isJustStartTouch = false
                    }
                    var actualPosition = position
                    var actualPositionOffset = positionOffset
                    // Example of dragging forward from page 2 with position 2 and offset 0.3. The
                    // first header shows page 2 at alpha 0.7, and the second shows page 3 at alpha
                    // 0.3. Example of dragging back from page 2 with position 1 and offset 0.8.
                    // The offset becomes 0.2, so the first header shows page 2 at alpha 0.8 and
                    // the second shows page 1 at alpha 0.2. In both cases the first header holds
                    // the start page.
                    if (positionOffset != 0F) {
                        if (isCurrentLeft) actualPosition += 1
                        else actualPositionOffset = 1F - actualPositionOffset
                        binding.secondTextView.visibility = View.VISIBLE
                        binding.secondImageView.visibility = View.VISIBLE
                        bindItemWeather(actualPosition, binding.secondTextView, binding.secondImageView)
                        bindItemWeather(if (isCurrentLeft) position else position + 1, binding.firstTextView, binding.firstImageView)
                        binding.firstTextView.alpha = 1 - actualPositionOffset
                        binding.secondTextView.alpha = actualPositionOffset
                        binding.firstImageView.alpha = 1 - actualPositionOffset
                        binding.secondImageView.alpha = actualPositionOffset
                    } else {
                        // When the pager is settled, this skips binding if the current index is
                        // past the list, for example after the list shrank.
                        if (this@run.currentItem >= cityNames.size) return
                        bindItemWeather(this@run.currentItem, binding.firstTextView, binding.firstImageView)
                        binding.firstTextView.alpha = 1F
                        binding.firstImageView.alpha = 1F
                        binding.secondTextView.alpha = 0F
                        binding.secondImageView.alpha = 0F
                        binding.secondTextView.visibility = View.GONE
                        binding.secondImageView.visibility = View.GONE
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    LogUtils.i("WeatherFragment", "position = $position")
                }
            }
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.separatorView.setOnClickListener {
            onAddClicked(it)
        }
        // repeatOnLifecycle cancels both child coroutines at STOPPED and relaunches them at
        // STARTED. That way the preference is read again after returning from another screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听 城市列表 变化
                launch {
                    val cityList = PrefsHelper.getDefaultString("KEY_WEATHER_CITY_LIST", "")
                    // A changed, non-empty string rebuilds the list. An empty string adds only the
                    // location entry if the adapter is empty. It resets to that one entry if the
                    // adapter has more than one, clearing the cache so a later list reloads. An
                    // empty string with exactly one entry changes nothing.
                    if (cityList.isNotEmpty() && cachedCityList != cityList) {
                        cachedCityList = cityList
                        val list = cityList.split(",")
                        cityNames.clear()
                        cityNames.add("location#0")
                        list.forEach {
                            if (it.isNotEmpty()) {
                                cityNames.add("$it#${cityIndex}")
                                cityIndex += 1
                            }
                        }
                        LogUtils.i("WeatherFragment", "lifecycle list = $cityNames")
                        cityAdapter?.notifyDataSetChanged()
                    } else if (cityList.isEmpty() && cityAdapter?.itemCount!! < 1) {
                        cityNames.add("location#0")
                        cityAdapter?.notifyDataSetChanged()
                    } else if (cityList.isEmpty() && cityAdapter?.itemCount!! > 1) {
                        cachedCityList = ""
                        cityNames.clear()
                        cityNames.add("location#0")
                        cityAdapter?.notifyDataSetChanged()
                    }
                }
                // 监听 搜索城市 选择
                launch {
                    // An empty selected city moves to page 0. Otherwise every entry whose name
                    // matches moves the pager to its index, so with duplicate names the last match
                    // wins. Each move is followed by emitting Reset on the same key.
                    EventBus.observe<SelectCityEvent>("KEY_WEATHER_SELECT_CITY").collect { event ->
                        if (event is SelectCityEvent.Selected) {
                            LogUtils.i("WeatherFragment", "list = $cityNames")
                            cityNames.forEachIndexed { index, city ->
                                if (event.city.isEmpty()) {
                                    binding.viewPager.currentItem = 0
                                    EventBus.sender<SelectCityEvent>("KEY_WEATHER_SELECT_CITY").emit(SelectCityEvent.Reset)
                                } else {
                                    val citySplit = city.split("#")
                                    if (event.city == citySplit[0]) {
                                        binding.viewPager.currentItem = index
                                        EventBus.sender<SelectCityEvent>("KEY_WEATHER_SELECT_CITY").emit(SelectCityEvent.Reset)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun refreshCurrentTitle() {
        // Skips binding when the current index is outside the list.
        if (cityNames.size <= binding.viewPager.currentItem) return
        // 更新头部布局天气数据
        bindItemWeather(binding.viewPager.currentItem, binding.firstTextView, binding.firstImageView)
    }

    /**
     * Relies on the pager adapter tagging child fragments "f" plus the item id. If no fragment has
     * that tag, the header is left as it was. A fragment without weather data yet only sets its
     * fetchCity as the title and keeps the old icon. The cast throws if the tagged fragment is not
     * a WeatherListFragment.
     */
    private fun bindItemWeather(position: Int, titleTextView: TextView, titleIconImageView: ImageView) {
        val pagerAdapter = binding.viewPager.adapter
        val fragment = childFragmentManager.findFragmentByTag("f${pagerAdapter?.getItemId(position)}")
        fragment?.run {
            val weatherHomeBean = (this as WeatherListFragment).weatherHomeBean
            weatherHomeBean?.run {
                titleTextView.text = city
                titleIconImageView.setImageResource(
                    WeatherMapper.getWeatherType(
                        realTime.code
                    )
                )
            } ?: run {
                titleTextView.text = (fragment as WeatherListFragment).fetchCity
            }
        }
    }

    override fun setupStatusBar() {
        // 调整状态栏的高度以适应沉浸式效果
        // 这里通过设置空间的高度为状态栏的高度来实现
        binding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes the current page index as "curItem" and false as "back" to the add route.
     */
    private fun onAddClicked(view: View) {
        RouterManager.getInstance().build("/weather/weather_add")
            .withInt("curItem", currentItemPosition)
            .withBoolean("back", false)
            .navigation()
    }

    companion object {

    }
}
