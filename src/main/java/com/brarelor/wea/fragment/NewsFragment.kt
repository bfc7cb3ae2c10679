/*
 * Hosts the news screen: a tab bar over a ViewPager with one HomeNewsFragment per channel, plus a
 * grid popup that lists the same titles for jumping to a page. initData sizes the status-bar
 * spacer, syncs the daily red-bag status in preferences, fills channels and creates the popup,
 * then builds the pages and tabs. setupTabs fills titles in the same loop that creates the pages,
 * so one index names the same channel for a title, a tab and a page. Tab switches and popup opens
 * are logged as MobclickAgent events.
 */
package com.brarelor.wea.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.brarelor.baselib.base.BaseFragment
import com.brarelor.baselib.base.BasePageStateAdapter
import com.brarelor.wea.MainApplication
import com.brarelor.wea.base.AppBaseActivity
import com.brarelor.wea.databinding.FragmentHomeBinding
import com.brarelor.wea.view.SpinerGridPopWindow
import com.umeng.analytics.MobclickAgent
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import helper.ActivityHelper
import model.ChannelItem

class NewsFragment : BaseFragment() {






    private lateinit var channels: MutableList<ChannelItem>
    private val titles: MutableList<String>
    /**
     * Default status: checkRedBagDate writes it out on a new day, or replaces it with the stored
     * value on the same day.
     */
    private var redBagStatus = "11111"
    private var channelPopup: SpinerGridPopWindow? = null
    private val redBagStatusKey = "SP_VOICE_RED_BAG_STATUS"
    private val fragmentTag = "HomeFragment"
    private val activityHelper = lazy { ActivityHelper(activity as Activity) }
    private var decimalFormat: DecimalFormat = DecimalFormat()
    private var initialized = true

    init {
        channels = ArrayList()
        titles = ArrayList()
    }

    /**
     * Pairs a tab title with the channel id that is passed to HomeNewsFragment.newInstance for
     * that tab's page.
     */
    enum class Channel(val title: String, val channelId: Int) {
        CHANNEL_RECOMMEND("推荐", 1022), CHANNEL_ENTERTAINMENT("娱乐", 1001),
        CHANNEL_VIDEO("视频", 1057), CHANNEL_HOT_NEW("热讯", 1081), CHANNEL_HEALTH(
            "健康",
            1043
        ),
        CHANNEL_MOTHER("母婴", 1042), CHANNEL_SHENGHUO(
            "生活",
            1035
        ),
        CHANNEL_GAME("游戏", 1040), CHANNEL_CAR("汽车", 1007), CHANNEL_FINANCE(
            "财经",
            1006
        ),
        CHANNEL_HOTNEWS("热点", 1021), CHANNEL_FASHION("时尚", 1009), CHANNEL_KANDIAN(
            "看点",
            1047
        ),
        CHANNEL_SPORT("体育", 1002), CHANNEL_PICTURE("图片", 1003), CHANNEL_MOBILE(
            "手机",
            1005
        ),
        CHANNEL_HOUSE("房产", 1008), CHANNEL_JUNSHI("军事", 1012), CHANNEL_LOCAL(
            "本地",
            1080
        );
    }



    private fun initTopBar() {}
    private fun onPopupClick(view: View) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["home_tab_all"] = "home_tab_all"
        MobclickAgent.onEventObject(activity as AppBaseActivity, "id_home", map)
        // The popup is given the title at the ViewPager's current index, which works because
        // titles follows page order.
        if (channelPopup != null) {
            channelPopup!!.updateData(
                titles,
                titles[binding!!.viewPager.currentItem]
            )
        }
        if (channelPopup != null) {
            // The popup is anchored under the tab layout.
            channelPopup!!.showAsDropDown(binding!!.customTabLayout)
        }
    }

    override fun initData() {
        val layoutParams = binding!!.stateBar.layoutParams
        // Makes the spacer view as tall as the status bar, so the content starts below it.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding!!.stateBar.layoutParams = layoutParams
        checkRedBagDate()
        initTopBar()
        // Must run before setupTabs, which turns each channel into a page and a title.
        initChannels()
        initPopup()
        setupTabs()
        binding!!.allTab.setOnClickListener { view: View -> onPopupClick(view) }
        // commit writes synchronously, unlike the apply calls in checkRedBagDate.
        MainApplication.prefsEditor.putBoolean("redtype", false)
        MainApplication.prefsEditor.commit()
        onPostInit()
    }

    private fun initPopup() {}

    /**
     * The order of these adds, not the enum's declaration order, sets the tab and page order;
     * CHANNEL_HOT_NEW is declared but not added.
     */
    private fun initChannels() {
        channels.add(ChannelItem(Channel.CHANNEL_RECOMMEND.title, Channel.CHANNEL_RECOMMEND.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_ENTERTAINMENT.title, Channel.CHANNEL_ENTERTAINMENT.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_VIDEO.title, Channel.CHANNEL_VIDEO.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_SPORT.title, Channel.CHANNEL_SPORT.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_PICTURE.title, Channel.CHANNEL_PICTURE.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_MOBILE.title, Channel.CHANNEL_MOBILE.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_HOTNEWS.title, Channel.CHANNEL_HOTNEWS.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_FASHION.title, Channel.CHANNEL_FASHION.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_KANDIAN.title, Channel.CHANNEL_KANDIAN.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_FINANCE.title, Channel.CHANNEL_FINANCE.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_JUNSHI.title, Channel.CHANNEL_JUNSHI.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_SHENGHUO.title, Channel.CHANNEL_SHENGHUO.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_GAME.title, Channel.CHANNEL_GAME.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_CAR.title, Channel.CHANNEL_CAR.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_HOUSE.title, Channel.CHANNEL_HOUSE.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_LOCAL.title, Channel.CHANNEL_LOCAL.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_HEALTH.title, Channel.CHANNEL_HEALTH.channelId))
        channels.add(ChannelItem(Channel.CHANNEL_MOTHER.title, Channel.CHANNEL_MOTHER.channelId))

        channelPopup = SpinerGridPopWindow(activity)
        // The popup index goes straight to the ViewPager, which relies on the popup listing titles
        // in page order.
        channelPopup!!.setOnItemSelectedListener { index: Int -> selectChannel(index) }
    }

    private fun onPostInit() {}
    override fun onResume() {
        super.onResume()
        refreshState()
        // The guide is shown at most once: after it is shown, newUserShow is committed as true, so
        // later resumes skip it.
        val newUser = MainApplication.prefs.getString("newUser", "")
        val newUserShow = MainApplication.prefs.getBoolean("newUserShow", false)
        // equals on the nullable String is Kotlin's extension, which returns false for null
        // instead of throwing.
        if (newUser.equals("1") && !newUserShow) {
            showNewUserGuide()
            MainApplication.prefsEditor.putBoolean("newUserShow", true).commit()
        }
    }

    private fun showNewUserGuide() {}
    private fun refreshState() {
    }

    private fun setupTabs() {
        val fragments = ArrayList<Fragment>()
        // Building fragments and titles in one loop keeps index i on the same channel in the
        // adapter, the tab layout and the popup.
        for (channel in channels) {
            fragments.add(HomeNewsFragment.Companion.newInstance(channel.channelId))
            titles.add(channel.title)
        }
        val adapter = BasePageStateAdapter(childFragmentManager, fragments, titles)
        binding!!.viewPager.setAdapter(adapter)
        binding!!.customTabLayout.bindViewPager(binding!!.viewPager, titles)
        binding!!.customTabLayout.setTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            // Only a change of selection logs an event; reselecting the current tab logs nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val map: MutableMap<String, Any> = LinkedHashMap()
                // 首页TAB切换
                map["home_tab_qiehuan"] = "home_tab_qiehuan"
                MobclickAgent.onEventObject(activity as AppBaseActivity, "id_home", map)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Keeps a per-day value. On a new day the stored date is set to today and the status reset to
     * redBagStatus. On the same day the stored status is read back into redBagStatus.
     */
    private fun checkRedBagDate() {
        val lastDate = MainApplication.prefs.getString(
            "SP_VOICE_RED_BAG_DATE",
            "2020-01-08"
        )
        // Formats to day-level strings in the default time zone, so two calls on the same calendar
        // day compare equal.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val newDate = dateFormat.format(Date())
        val isEqual = lastDate == newDate
        if (!isEqual) {
            // apply writes asynchronously; the in-memory preference values update at once.
            MainApplication.prefsEditor
                .putString("SP_VOICE_RED_BAG_DATE", newDate).apply()
            MainApplication.prefsEditor
                .putString(redBagStatusKey, redBagStatus).apply()
        } else {
            val bagStatus =
                MainApplication.prefs.getString(redBagStatusKey, redBagStatus)
            // Falls back to the current value if the stored string comes back null.
            redBagStatus = bagStatus ?: redBagStatus
        }
    }

    private fun selectChannel(index: Int) {
        // index must be within the page count; titles and pages have the same size, so any title
        // index is valid.
        binding!!.viewPager.setCurrentItem(index)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Nullable, unlike the binding in HomeNewsFragment; every use here dereferences it with !!, so
     * callers need the view to exist.
     */
    private val binding: FragmentHomeBinding?
        get() = getViewBinding() as FragmentHomeBinding?


}
