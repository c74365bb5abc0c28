/*
 * Shows a tab strip above a pager of perpetual-contract market pages, one page per partition.
 * newInstance stores the child type and flags in the arguments, and onCreate reads them back.
 * onViewCreated gives the view model this fragment and an onDataChanged callback, then starts
 * local and remote loading. Once partitionInfo is present, initView picks the partition list for
 * childType, keeps the robot == 0 entries in ranking order, and fills titles and pageKeys in step.
 * It then wires the ViewPager and the lazily built CommonNavigator with one of two adapters chosen
 * by isEmbedded. Both adapters and the page callback index into titles and pageKeys, so the two
 * lists must keep the same length and order.
 */
package com.ixberel.exchange.future.market.ui.fragment

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.MarketListChildType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.baseConfig.dp
import com.ixberel.exchange.databinding.FragmentPerpMainBinding
import com.ixberel.exchange.future.market.ui.viewmodle.PerpetualMainVm
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * newInstance writes these bundle keys and onCreate reads them, so both sides must use the same
 * constants.
 */
private const val ARG_CHILD_TYPE = "PerpChildType"
private const val ARG_IS_SEARCH = "PerpChild_isSearch"
private const val ARG_ARG_IS_COPY = "PerpMainIsCopy"
private const val ARG_ARG_IS_EMBEDDED = "PerpMainIsEmbedded"

@AndroidEntryPoint
class PerpetualMainPageFrg : Hilt_PerpetualMainPageFrg() {
    lateinit var mBinding: FragmentPerpMainBinding
    /**
     * mBinding is lateinit, so reading binding before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    val binding get() = mBinding
    var isSearch = false
    var isCopy = false
    /**
     * This flag is passed to every page and makes initView use InitTablayoutAdapter instead of
     * SetTablayoutAdapter.
     */
    var isEmbedded = false //嵌入组件的模式
    var selectionListener: ((InstrumentMarketDetail?) -> Unit)? = null
    private val viewModel by viewModels<PerpetualMainVm>()
    /**
     * Zones stays in place only when the arguments carry no child-type string.
     */
    var childType: MarketListChildType = MarketListChildType.Zones

    companion object {
        private const val defaultTabIndex = 0

        /**
         * The child type is always stored as Zones, so every fragment built here shows the Zones
         * partitions.
         */
        fun newInstance(isSearch: Boolean = false, isCopy: Boolean = false, isEmbedded: Boolean = false): PerpetualMainPageFrg {
            val fragment = PerpetualMainPageFrg()
            val args = Bundle()
            args.putString(ARG_CHILD_TYPE, MarketListChildType.Zones.name)
            args.putBoolean(ARG_IS_SEARCH, isSearch)
            args.putBoolean(ARG_ARG_IS_COPY, isCopy)
            args.putBoolean(ARG_ARG_IS_EMBEDDED, isEmbedded)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val type = bundle.getString(ARG_CHILD_TYPE)
            if (type != null) {
                // An unrecognised string falls back to Main, while a missing string keeps the
                // Zones default; for example, "Foo" gives Main and null gives Zones.
                this.childType = when (type) {
                    MarketListChildType.Main.name -> MarketListChildType.Main
                    MarketListChildType.Innovation.name -> MarketListChildType.Innovation
                    MarketListChildType.Zones.name -> MarketListChildType.Zones
                    else ->                         MarketListChildType.Main
                }
            }

            // getBoolean gives false for an absent key, so every flag defaults to off.
            isSearch = bundle.getBoolean(ARG_IS_SEARCH)
            isCopy = bundle.getBoolean(ARG_ARG_IS_COPY)
            isEmbedded = bundle.getBoolean(ARG_ARG_IS_EMBEDDED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentPerpMainBinding.inflate(inflater, container, false)
        // Reading viewModel here goes through the viewModels delegate, so the view model exists
        // before the view is returned.
        binding.apply { viewModel }
        return binding.root
    }

    override fun onDestroyView() {
        // The navigator is held lazily by the fragment and outlives its view. Removing it from its
        // parent lets a recreated magicIndicator take it, since a view cannot have two parents. If
        // initView never ran, this line builds the navigator, which has no parent, so the cast
        // yields null.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        (commonNavigator.parent as? ViewGroup)?.removeView(commonNavigator)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // The fragment and the callback are set before loading starts, so results from
            // getLocalData and getData can reach this fragment.
            onDataChanged = PerpetualMainPageCallable(this@PerpetualMainPageFrg, 0)
            pageFragment = this@PerpetualMainPageFrg
            getLocalData()
            getData(CommonUtilsOfSystem.getHtmlLanguageTag())
        }
    }

    /**
     * The titles and pageKeys lists are filled together in initView, so the adapters' getCount and
     * the pager agree on size.
     */
    val titles = ArrayList<String>()
    val pageKeys = ArrayList<MarketListPageFrg>()
    /**
     * The callback is lazy, so the same instance is unregistered and registered again. On each
     * scroll frame it calls updateData on the page at the reported position.
     */
    val pageChangeCallback by lazy {
        object : OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val firstTabEvent = pageKeys[position]
                firstTabEvent.updateData()
            }
        }
    }
    /**
     * The navigator is built once per fragment instance and reused for every view the fragment
     * creates.
     */
    val commonNavigator: CommonNavigator by lazy { initTablayoutForCommonNavigator() }

    private fun initView() {
        // Nothing is built until the view model has partition info.
        if (viewModel.partitionInfo == null){
            return
        }
        //展示合约的区域
        val partitionConfigList = viewModel.partitionInfo?.let { when (childType) { MarketListChildType.Main -> it.Main; MarketListChildType.Innovation -> it.Innovation; MarketListChildType.Zones -> it.Zones } }

        //对区域进行分区 VND之类的单独分区
        val fiatContractPartitionMap = partitionConfigList?.sortedBy { it.ranking }

        //获取顺序
        val sortMap = partitionConfigList?.associate { it.partitionId to it.ranking } ?: emptyMap()

        // Robot partitions are dropped and the rest are ordered by ranking, with ids missing from
        // the map treated as 0. Rankings 3, 1, 2 become tabs in the order 1, 2, 3. If two entries
        // share a partitionId, associate keeps the last ranking for both.
        partitionConfigList?.filter {
            it.robot == 0
        }?.sortedBy { zoneConfig ->
            val id = zoneConfig.partitionId
            sortMap[id] ?: 0
        }?.forEach {
            titles.add(it.partitionName)
            // Each page gets the partition id, the lowercased name, the three flags and an empty
            // string.
            pageKeys.add(MarketListPageFrg.newInstance(InstrumentKind.Perpetual, it.partitionId, it.partitionName.lowercase(), isSearch, isCopy, isEmbedded, ""))
        }
        val titleList = partitionConfigList?.map { it.partitionId }
        val fragments = pageKeys
        binding.viewPager.apply {
            // This very large limit keeps the pages on either side of the current one laid out
            // instead of letting them go.
            offscreenPageLimit = Int.MAX_VALUE
            // Unregistering first means a repeated initView does not add the same callback twice.
            unregisterOnPageChangeCallback(pageChangeCallback)
            adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, fragments)
            registerOnPageChangeCallback(pageChangeCallback)
            // The pager jumps straight to the first tab, with no animation.
            setCurrentItem(defaultTabIndex, false)
        }

        binding.apply {
            // Both adapters read titles and colours from this fragment.
            commonNavigator.adapter = if (isEmbedded) InitTablayoutAdapter(this@PerpetualMainPageFrg) else SetTablayoutAdapter(this@PerpetualMainPageFrg)
            magicIndicator.navigator = commonNavigator
            // This handler passes pager scroll and selection events to the indicator, so the
            // underline and title colours follow swipes.
            viewPager.registerOnPageChangeCallback(ViewPagerIndicatorSyncHandler(magicIndicator))
        }
    }

    private fun initTablayoutForCommonNavigator(): CommonNavigator {
        return CommonNavigator(context).apply {
            // With adjust mode off, the titles keep their natural widths and the strip scrolls
            // instead of sharing the width equally.
            isAdjustMode = false
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            titleContainer.dividerPadding  = 8.dp
            // An empty GradientDrawable sized 8dp wide, shown only between titles, serves as an
            // 8dp gap between neighbouring tabs.
            titleContainer.dividerDrawable = GradientDrawable().apply {
                setSize(8.dp, 0)
            }
        }
    }

    class TabClickListener(val view: View, val fragment: PerpetualMainPageFrg, val position: Int, val theme: Int): OnClickListener {
        override fun onClick(v: View?) {
            // The one-argument setCurrentItem scrolls smoothly, and the registered page callbacks
            // then update the indicator.
            fragment.binding.viewPager.setCurrentItem(position)
        }
    }
}
