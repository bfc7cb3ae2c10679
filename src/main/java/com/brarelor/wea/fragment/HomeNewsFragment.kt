/*
 * Shows one channel's feed of content items from NativeCPUManager in a RecyclerView with
 * pull-to-refresh and load-more. initData builds the adapter over the items list, creates the
 * manager with a listener, then calls loadAd for page 1. A refresh resets page to 1 and a
 * load-more increments it, and each then calls loadAd again. The listener's onAdLoaded clears
 * items only when page is 1, so a refresh replaces the list and a load-more appends to it.
 * channelId arrives through the arguments Bundle that newInstance writes.
 */
package com.brarelor.wea.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import adapter.CpuItemAdapter
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.brarelor.baselib.base.BaseFragment
import com.brarelor.wea.base.AppBaseActivity
import com.brarelor.wea.databinding.FragmentNewsLayoutBinding
import com.umeng.analytics.MobclickAgent
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent

class HomeNewsFragment : BaseFragment() {


    private lateinit var adapter: CpuItemAdapter
    private var channelId = 0
    private var requestBuilder: CPUAdRequest.Builder? = null
    private var cpuManager: NativeCPUManager? = null
    /**
     * onAdLoaded changes this list in place, and initAdapter builds the adapter over this same
     * list.
     */
    private val items: MutableList<IBasicCPUData> = ArrayList()
    /**
     * Page number sent with every loadAd; 1 means a fresh first page.
     */
    private var page = 1
    override fun initData() {
        initAdapter()
        cpuManager = NativeCPUManager(activity, "YOUR_BAIDU_APP_ID", object : NativeCPUManager.CPUAdListener {
            override fun onDisLikeAdClick(position: Int, reason: String?) {}
            override fun onAdLoaded(cpuAdDataList: MutableList<IBasicCPUData>) {
                // Example: after two load-mores page is 3 and the results are appended; after a
                // refresh page is back to 1, so the old list is cleared before the new items are
                // added.
                if (page == 1) items.clear()
                binding.refreshLayout?.finishRefresh()
                binding.refreshLayout?.finishLoadMore()
                items.addAll(cpuAdDataList)
                adapter.notifyDataSetChanged()

            }

            override fun onAdError(msg: String, errorCode: Int) { //load ad fail
                // Passing false ends both spinners as failed, and items are left as they were.
                binding.refreshLayout?.finishRefresh(false)
                binding.refreshLayout?.finishLoadMore(false)
            }

            override fun onExitLp() {}
            override fun onLpCustomEventCallBack(
                extraParams: HashMap<String, Any>?,
                listener: NativeCPUManager.DataPostBackListener?
            ) {
            }

            override fun onVideoDownloadFailed() {}
            override fun onVideoDownloadSuccess() {}
        })

        // This must be set before loadAd, which dereferences requestBuilder and cpuManager with
        // !!.
        requestBuilder = CPUAdRequest.Builder()
        loadAd()
    }


    private fun initAdapter() {
        adapter = CpuItemAdapter(activity, items)
        binding.refreshRecyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { event: RefreshEvent -> onRefresh(event) }
        binding.refreshLayout.setOnLoadMoreListener { event: RefreshEvent -> onLoadMore(event) }
    }

    private fun onRefresh(event: RefreshEvent) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["function_shuaxin"] = "function_shuaxin"
        MobclickAgent.onEventObject(activity as AppBaseActivity, "id_function", map)
        // Resetting to 1 makes onAdLoaded clear the old list before it adds the new page.
        page = 1
        loadAd()
    }

    private fun onLoadMore(event: RefreshEvent) {
        page++
        loadAd()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentNewsLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Valid only while a view binding exists; the !! throws if getViewBinding returns null.
     */
    private val binding: FragmentNewsLayoutBinding
        get() = getViewBinding()!! as FragmentNewsLayoutBinding


    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        if (bundle != null) {
            // getInt yields 0 when the key is missing or its stored value is null.
            channelId = bundle.getInt("channelId")
        }
    }

    private fun loadAd() {
        // The same builder is reconfigured on every call and then built into a fresh request for
        // the manager.
        requestBuilder!!.setDownloadAppConfirmPolicy(1)
        requestBuilder!!.setLpFontSize(CpuLpFontSize.SMALL)
        // 1080 is CHANNEL_LOCAL's id in NewsFragment.Channel, and only that channel gets a city
        // set on the builder.
        if (channelId == 1080) {
            requestBuilder!!.setCityIfLocalChannel("北京市")
        }
        requestBuilder!!.setLpDarkMode(false)
        requestBuilder!!.setSubChannelId("106374")
        cpuManager!!.setRequestParameter(requestBuilder!!.build())
        cpuManager!!.loadAd(page, channelId, true)
    }

    companion object {
        fun newInstance(channelId: Int?): HomeNewsFragment {
            val fragment = HomeNewsFragment()
            val bundle = Bundle()
            // Stored as Serializable so that a null Int can be put; setArguments reads it back
            // with getInt.
            bundle.putSerializable("channelId", channelId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
