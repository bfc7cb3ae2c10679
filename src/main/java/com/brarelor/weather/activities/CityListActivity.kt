/*
 * Shows a pickable list of cities and stores the city the user picks. Each string from the view
 * model's dataFlow is an initial letter followed by a city name. bindCityList turns these strings
 * into adapter rows and letter headers, and the side index view scrolls the list to those headers.
 * A MotionLayout transition shows or hides the search field, and the keyboard's search action
 * filters the names into a second list. When cityFlow emits a chosen city, the city is appended to
 * a comma-separated preference list, an event is sent, and the screen closes.
 */
package com.brarelor.weather.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.baselib.base.ImmersiveBaseActivity
import com.brarelor.weather.adapter.CityListAdapter
import com.brarelor.weather.bean.CityData
import com.brarelor.weather.databinding.ActivityCityListBinding
import com.brarelor.weather.view.CityHeaderDecoration
import com.brarelor.weather.view.CityIndexView
import com.brarelor.weather.view.JumpSmoothScroller
import resid.Res
import app.util.ActivityStack
import app.router.RouterManager
import event.EventBus
import event.SelectCityEvent
import app.util.PrefsHelper
import kotlinx.coroutines.launch
import java.util.TreeMap

@Route(path = "/weather/weather_city_list")
class CityListActivity : ImmersiveBaseActivity() {

    /**
     * Adapter for the full list shown in resultRecyclerView.
     */
    private lateinit var mAdapter: CityListAdapter
    /**
     * Adapter for search matches shown in cityRecyclerView; it shares the same view model as
     * mAdapter.
     */
    private lateinit var mSearchAdapter: CityListAdapter

    private val viewModel by viewModels<CityListViewModel>()

    /**
     * Set by the router's inject call in onCreate, then read by returnToWeather.
     */
    @JvmField @Autowired(name = "back") var back = false

    private var selectedCity: String? = null
    private var cityNames: List<String>? = null
    /**
     * Maps an adapter position to the header title drawn above that row. Positions 0 and 1 are the
     * location and hot rows, and letters are stored at index + 2.
     */
    private var cityIndexMap: TreeMap<Int, String>? = null
    private lateinit var jumpSmoothScroller: JumpSmoothScroller

    /**
     * Cast of the binding built by createViewBinding; it is only valid after the base class has
     * inflated it.
     */
    private val binding: ActivityCityListBinding
        get() = viewBinding!! as ActivityCityListBinding

    /**
     * Removes decorations from the last index down to the first so the remaining indices stay
     * valid. This stops headers being drawn twice when bindCityList runs again.
     */
    private fun clearItemDecorations() {
        if (binding.resultRecyclerView.itemDecorationCount > 0) {
          for (i in binding.resultRecyclerView.itemDecorationCount - 1 downTo 0) {
            binding.resultRecyclerView.removeItemDecorationAt(i)
          }
        }
    }

    private fun returnToWeather() {
        // The main screen (its first tab is the weather tab) is only opened when the "back" extra
        // was set. An unset city goes through as an empty string.
        if(back){
            RouterManager.getInstance().build("/wea/homepage").withString("city", selectedCity?:"").navigation()
        }
        finish()
    }

    fun hideKeyboard(view: View){
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken,0)
    }

    fun showKeyboard(view: View){
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view,0)
    }

    /**
     * Builds the rows from the entries. For example, ["B北京","B保定","C成都"] gives the rows [location,
     * hot, 北京, 保定, 成都] and the headers {0:定位城市, 1:热门城市, 2:B, 4:C}. Each entry needs at least one
     * character, or substring(0, 1) throws.
     */
    private fun bindCityList(list: List<String>, location: String) {
        val finalList = mutableListOf<CityData>().apply {
            this += CityData(location, isLocation = true)
            // The hot-cities row carries an empty name and is marked only by isHot.
            this += CityData("", isHot = true)
        }

        val headerTitles = TreeMap<Int, String>()
        this.cityIndexMap = headerTitles

        headerTitles[0] = "定位城市"
        headerTitles[1] = "热门城市"

        // 汇总需要的数据
        for ((index, entry) in list.withIndex()) {
            // 城市首字母
            val cityIndex = entry.substring(0, 1)
            // 城市名称
            val cityName = entry.substring(1)

            // containsValue checks the whole map, so a letter gets a header only at the first city
            // with that initial. In the example, 保定 gets no header.
            if(!headerTitles.containsValue(cityIndex)) headerTitles[index + 2] = cityIndex
            finalList += CityData(cityName)
        }

        mAdapter.submitList(finalList)

        val cityDecoration = CityHeaderDecoration(this, headerTitles)
        val recyclerView = binding.resultRecyclerView
        clearItemDecorations()
        recyclerView.addItemDecoration(cityDecoration)
    }

    /**
     * Shows the touched letter as an overlay and scrolls to every header whose first character
     * equals it. The two fixed headers match only the first character of their own titles.
     */
    private val cityIndexListener = object : CityIndexView.OnCityListener {
        override fun onCitySelected(cityIndex: String) {
            binding.emptyTextView.visibility = View.VISIBLE
            binding.emptyTextView.text = cityIndex

            // 在集合中查找匹配首字母的位置
            cityIndexMap?.takeIf { it.isNotEmpty() }?.entries?.forEach { (position, initial) ->
                // 截取首字母
                val cityInitial = initial.substring(0, 1)
                // 如果查找位置不为空，且和选中的一致
                if(cityInitial == cityIndex) {
                    // The post call runs the scroll after the current layout pass. The one shared
                    // scroller is given a new target each time.
                    binding.resultRecyclerView.post {
                        val layoutManager = binding.resultRecyclerView.layoutManager as LinearLayoutManager
                        jumpSmoothScroller.targetPosition = position
                        layoutManager.startSmoothScroll(jumpSmoothScroller)
                    }
                }
            }
        }

        // Hides the letter overlay when the finger leaves the index view.
        override fun onTouchEnd() {
            binding.emptyTextView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads back, because it fills that field from the route extras.
        RouterManager.getInstance().inject(this)
        mAdapter = CityListAdapter(this.viewModel)
        mSearchAdapter = CityListAdapter(this.viewModel)

        binding.resultRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CityListActivity)
            adapter = mAdapter
        }

        binding.cityRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CityListActivity)

            adapter = mSearchAdapter
        }

        // The field stays unfocusable until the transition reaches its end state, so the keyboard
        // cannot open early.
        binding.etCitySearch.isFocusable = false

        binding.cityIndexView.setOnCityListener(cityIndexListener)

        binding.imageView.setOnClickListener { finish() }

        jumpSmoothScroller = JumpSmoothScroller(this, 5)

        viewModel.attachContext(this@CityListActivity)

        lifecycleScope.launch {
            // The collectors run while the lifecycle is at least CREATED and are relaunched if it
            // enters that state again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.dataFlow.collect {
                        if (!it.isNullOrEmpty()) {
                            // The location row shows the city saved under "city", read again on
                            // each emission. It is an empty string when nothing is saved.
                            selectedCity = PrefsHelper.getDefaultString("city", "")
                            cityNames = it
                            bindCityList(it, selectedCity?:"")
                        }
                    }
                }

                launch {
                    viewModel.cityFlow.collect { location ->
                        val weatherCityList = PrefsHelper.getDefaultString("KEY_WEATHER_CITY_LIST", "")
                        // The preference holds the added cities separated by commas. For example,
                        // "北京,上海" plus 广州 becomes "北京,上海,广州".
                        if(weatherCityList.isNotEmpty()) {
                            val cities = weatherCityList.split(",")
                            // 最多添加5个城市
                            if(cities.size > 4) {
                                Toast.makeText(this@CityListActivity, "不可添加超过5个", Toast.LENGTH_LONG).show()
                            } else {
                                var containLocation = false
                                for(city in cities) {
                                    // A stored name that adds 市 to the location also counts as a
                                    // duplicate: "广州市" blocks "广州", but "广州" does not block "广州市".
                                    if (city == location || city == "${location}市") {
                                        containLocation = true
                                        break
                                    }
                                }

                                if (!containLocation) {
                                    PrefsHelper.putDefaultString("KEY_WEATHER_CITY_LIST", "$weatherCityList,$location")
                                    EventBus.sender<SelectCityEvent>("KEY_WEATHER_SELECT_CITY").emit(SelectCityEvent.Selected(location))

                                    // Closes AddCityActivity if it is in the stack;
                                    // returnToWeather then closes this screen.
                                    ActivityStack.INSTANCE.finishByClass(AddCityActivity::class.java)
                                    returnToWeather()
                                }else {
                                    Toast.makeText(this@CityListActivity, "不可重复添加", Toast.LENGTH_LONG).show()
                                }
                            }
                        } else {
                            // The first city is stored alone, with no comma.
                            PrefsHelper.putDefaultString("KEY_WEATHER_CITY_LIST", location)
                            EventBus.sender<SelectCityEvent>("KEY_WEATHER_SELECT_CITY").emit(SelectCityEvent.Selected(location))

                            ActivityStack.INSTANCE.finishByClass(AddCityActivity::class.java)
                            returnToWeather()
                        }
                    }
                }
            }
        }


        binding.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener{
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // A progress of 1 is the end state: the search field shows, takes focus and opens
                // the keyboard. A progress of 0 undoes this. Values in between change nothing.
                if(progress >= 1f){
                    binding.etCitySearch.visibility = View.VISIBLE
                    binding.subtitleTextView.visibility = View.GONE

                    binding.etCitySearch.isFocusable = true
                    binding.etCitySearch.isFocusableInTouchMode = true
                    binding.etCitySearch.requestFocus()

                    showKeyboard(binding.etCitySearch)
                }else if(progress <= 0f){
                    binding.etCitySearch.visibility = View.GONE
                    binding.subtitleTextView.visibility = View.VISIBLE

                    binding.etCitySearch.isFocusable = false

                    hideKeyboard(binding.etCitySearch)
                }

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }

        })

        // Handles only the search and done actions. Returning true consumes them, and other
        // actions go on to the default handling.
        binding.etCitySearch.setOnEditorActionListener { _, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE)
            {
                if(!cityNames.isNullOrEmpty()) {
                    // The match depends on the key's length, and the compared name skips the
                    // leading letter. A one-character key "北" matches "B北京" by its first
                    // character, and a two-character key "北京" matches by the first two characters.
                    // Longer keys must equal the whole name. A two-character key needs every name
                    // to have at least two characters, or substring(1, 3) throws.
                    val searchCityData = cityNames?.takeIf { it.isNotEmpty() }?.asIterable()?.let { names ->
                        val searchKey = binding.etCitySearch.text.toString()
                        val length = searchKey.length
                        val matches = mutableListOf<CityData>()
                        for (entry in names) {
                            when (length) {
                                1 -> {
                                    val namePart = entry.substring(1, 2)
                                    if (searchKey == namePart) {
                                        matches += CityData(entry.substring(1))
                                    }
                                }
                                2 -> {
                                    val namePart = entry.substring(1, 3)
                                    if (searchKey == namePart) {
                                        matches += CityData(entry.substring(1))
                                    }
                                }
                                else -> {
                                    val namePart = entry.substring(1)
                                    if (searchKey == namePart) {
                                        matches += CityData(entry.substring(1))
                                    }
                                }
                            }
                        }
                        matches
                    }

                    // Replaces the shown search results; when nothing matches, the list is empty.
                    mSearchAdapter.submitList(searchCityData)
                }
                true
            }else{
                false
            }
        }
    }

    /**
     * Supplies the binding that the binding getter casts.
     */
    override fun createViewBinding(): ViewBinding = ActivityCityListBinding.inflate(layoutInflater)

    override fun isStatusBarColored(): Boolean = true

    override fun getStatusBarColor(): Int = Res.statusBar
}
