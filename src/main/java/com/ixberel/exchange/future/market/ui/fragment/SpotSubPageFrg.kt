/*
 * Builds a tabbed pager of market list pages: one "ALL" page, then one page for each partition in
 * the Main, Innovation and Zones groups of a partition response read as JSON from mmkvUtil under
 * mmkvKey. onViewCreated links the view model to this fragment. If the cached response parses, it
 * notifies the view model once, and then it always asks the view model to fetch. The tabs are
 * built by setTablayout, which runs only on the first onResume. The ViewPager2 adapter and the
 * indicator both read pageFragments and pageTitles, so selecting a page tells that page to update.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.databinding.FragmentSpotChildBinding
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.ui.viewmodle.SpotSubPageVm
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.mmkvKey
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * 现货市场分区列表页
 */
@AndroidEntryPoint
class SpotSubPageFrg : Hilt_SpotSubPageFrg() {

    /**
     * Assigned in onCreateView. setTablayout and onDestroyView both read it, so they must run
     * while the view exists.
     */
    lateinit var mBinding: FragmentSpotChildBinding

    val viewModel: SpotSubPageVm by viewModels()

    /**
     * pageFragments and pageTitles are parallel lists: index i in each describes the same tab. The
     * pager callback and the title views index into them by position.
     */
    private val pageFragments = ArrayList<MarketListPageFrg>()
    private val pageTitles = ArrayList<String>()
    private var isSearch = false
    private var isEmbedded = false

    /**
     * Passed to each page fragment only when setTablayout runs, so assigning it later does not
     * reach pages that were already built.
     */
    var pageChangeListener: ((InstrumentMarketDetail?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags stay false when there are no arguments. They are passed on to every page
        // fragment.
        arguments?.let {
            isSearch = it.getBoolean("SpotChild_isSearch")
            isEmbedded = it.getBoolean("SpotChild_isEmbedded")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding =
            FragmentSpotChildBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the cache is read, so the cached notification below has a target.
        viewModel.onDataChanged = SpotSubPageCallable(this, 2)
        viewModel.fragment = this

        // 先用缓存的分区信息通知一次，再请求最新数据
        val mmkvData= mmkvUtil.getString(mmkvKey)
        // The early notification runs only when the cached string exists and Gson parses it to a
        // non-null object. getData runs either way.
        mmkvData?.let {
            viewModel.partitionInfo= Gson().fromJson(it,QueryPartitionInfoRsp::class.java)
            viewModel.partitionInfo?.let {
                viewModel.onDataChanged?.invoke()
            }
        }
        viewModel.getData()
    }

    override fun onResume() {
        super.onResume()
        // Tabs are built only while created is false. Later resumes only call viewModel.resume.
        if(!created){
            created=true
            setTablayout()
        }
        viewModel.resume()
    }

    companion object{
        private const val defaultTabIndex = 0
    }

    fun setTablayout() {
        val mmkvData= mmkvUtil.getString(mmkvKey)
        // onResume has already set created by this point, so a missing cache here does not cause a
        // retry on a later resume.
        if(mmkvData==null)
            return

        // 1. 清空现有数据
        pageFragments.clear()
        pageTitles.clear()

        // 2. 获取分区信息
        val partitionInfo = Gson().fromJson(mmkvData,QueryPartitionInfoRsp::class.java)
        if(partitionInfo==null)
            return
        // The "ALL" page always sits at position 0, ahead of the partition pages, so empty
        // partition groups still leave one tab.
        pageFragments.add(
            MarketListPageFrg.newInstance(
                "ALL",
                "all",
                isSearch,
                isEmbedded
            )
        )
        pageTitles.add(
            stringsManager.getOnlineString(
                context, R.string.strs_market_6
            )
        )

        // 3. 添加主区页面
        partitionInfo.Main.forEach { partition ->
            pageFragments.add(
                MarketListPageFrg.newInstance(
                    partition.partitionId,
                    partition.partitionName,
                    isSearch,
                    isEmbedded
                )
            )
            pageTitles.add(partition.partitionName)
        }

        // 4. 添加创新区页面
        partitionInfo.Innovation.forEach { partition ->
            pageFragments.add(
                MarketListPageFrg.newInstance(
                    partition.partitionId,
                    partition.partitionName,
                    isSearch,
                    isEmbedded
                )
            )
            pageTitles.add(partition.partitionName)
        }

        // 5. 添加分区页面
        partitionInfo.Zones.forEach { partition ->
            pageFragments.add(
                MarketListPageFrg.newInstance(
                    partition.partitionId,
                    partition.partitionName,
                    isSearch,
                    isEmbedded
                )
            )
            pageTitles.add(partition.partitionName)
        }

        // 6. 设置回调
        pageFragments.forEach {
            pageChangeListener?.let {
                    listener ->
                it.setPageChangeListener(listener)
            }
        }

        // 7. 创建并设置适配器
        connector = DynamicFragmentConnector(
            manager = childFragmentManager,
            lifecycle = lifecycle,
            fragments = pageFragments
        )
        mBinding.viewPager.adapter = connector
        // Unregistering first keeps the same callback from being registered twice when
        // setTablayout runs again.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // 8. 创建并设置指示器适配器
        val commonNavigator = navigator.apply {
            setmRightMargin(CommonUtilsOfSystem.dpToPx(requireContext(), 24f))
            isAdjustMode = false
            isSkimOver = false
            isFollowTouch = true
            setmRightMargin(lazyIntSecond)

            adapter = object : CommonNavigatorAdapter() {
                // The title count drives the indicator, so it must equal the number of fragments
                // given to the adapter.
                override fun getCount() = pageTitles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setColors(
                            this@SpotSubPageFrg.resources.getColor(
                                R.color.txtGreen,
                                null
                            )
                        )
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SecondColorTransitionPagerTitleView(context).apply {
                        text = pageTitles[index]
                        normalColor = this@SpotSubPageFrg.resources.getColor(R.color.third_text_color, null)
                        selectedColor = this@SpotSubPageFrg.resources.getColor(R.color.secondary_text_color, null)
                        // Tapping a title moves the pager, and the pager in turn drives the
                        // indicator.
                        setOnClickListener { mBinding.viewPager.currentItem = index }
                        if (isEmbedded) {
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        }
                    }
                }
            }
        }

        (commonNavigator.parent as? ViewGroup)?.takeIf { it !== mBinding.magicIndicator }?.removeView(commonNavigator)
        mBinding.magicIndicator.navigator = commonNavigator

        // Jumps without animation to position 0, the "ALL" page.
        mBinding.viewPager.setCurrentItem(defaultTabIndex, false)
    }

    override fun onDestroyView() {
        // The callback and the adapter reference are released together with the view they were
        // built for.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        connector = null
        super.onDestroyView()
    }

    private var connector: DynamicFragmentConnector<*>? = null

    /**
     * Lazy creation keeps one callback instance, so that unregister calls match the earlier
     * register calls.
     */
    val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * position indexes pageFragments directly, which relies on the adapter having been
             * built from that same list.
             */
            override fun onPageSelected(position: Int) {
                // 获取当前选中页面的 fragment
                pageFragments[position].updateData()
            }
        }
    }
    private val navigator by lazy { CommonNavigator(requireContext()) }
}
