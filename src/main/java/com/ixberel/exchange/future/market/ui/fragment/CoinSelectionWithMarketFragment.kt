/*
 * Bottom coin selector that pairs a search box, a hot list and search-history tags with a
 * three-page pager of market, perpetual and spot lists, and returns whichever instrument the user
 * picks. The host sets the public flags and callbacks before the view is created, because
 * onCreateView and onViewCreated read them once to shape the layout, configure the view model and
 * choose the starting page. Every pick path, whether from the view model's lists or from one of
 * the three child pages, calls onItemSelected and then closeSelector, which empties the search
 * field and fires onDismissCallback. The tab strip and the pager stay in step through one
 * page-change callback that is registered in onViewCreated and unregistered in onDestroyView.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.PopSearchCoinBottomNewBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.MarketListClickListener
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout
import com.ixberel.exchange.widget.popwindows.viewModel.TradeSelectCoinWithMarketDialogViewModle
import filters.SpaceInputFilter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

class CoinSelectionWithMarketFragment : MyBaseFragment() {
    /**
     * Assigned in onCreateView; extraItems and the lifecycle methods below read it, so reading
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PopSearchCoinBottomNewBinding
    /**
     * Receives the chosen instrument; when no callback is set, a pick still closes the selector.
     */
    var onItemSelected: ((InstrumentMarketDetail?) -> Unit)? = null
    var traceTradeOnly = false
    var useInitialTab = false
    var showTitleBar = false
    var selectKeyFocus = false
    /**
     * Each read builds a fresh one-element list that holds the content layout.
     */
    override val extraItems: MutableList<Any?>?
        get() = mutableListOf(mBinding.contentLayout)

    fun clearSearchInput() {
        mBinding.searchEdit.setText("")
        mBinding.searchEdit.clearFocus()
    }

    /**
     * Empties and unfocuses the search field first, then hands control to the host's dismiss
     * callback, which does nothing unless the host replaces it.
     */
    fun closeSelector() {
        clearSearchInput()
        onDismissCallback.invoke()
    }

    interface ItemSelectCallBack

    val viewModel: TradeSelectCoinWithMarketDialogViewModle by viewModels()

    var targetActivityClass: Class<*> = ChartInfoAct::class.java

    /**
     * Read only in onViewCreated, where it sets the view model's filter mode and, together with
     * useInitialTab, the starting page.
     */
    var instrumentKind: InstrumentKind = InstrumentKind.Perpetual
    var onDismissCallback: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canScroll = false
    }

    /** The view model's notices (a star's Added to / Removed from favorites, request errors). */
    override fun onViewEvents() {
        handleEvent(TradeSelectCoinWithMarketDialogViewModle::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.pop_search_coin_bottom_new,
            container,
            false
        )
        // When showTitleBar is true, the top layout is hidden, the divider line is shown and the
        // search row gets a 12 dp top margin; the params object is changed in place before the
        // first layout pass.
        if (showTitleBar) {
            mBinding.topLayout.hideView()
            mBinding.topLine.showView()
            val lp = mBinding.searchLayout.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = 12f.dpToPx()
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        // Removes the same lazily created callback instance that onViewCreated registered, then
        // disposes any task the view model still holds.
        mBinding.selectPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
        viewModel.taskDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // onStop copies viewModel.initialized into selectKeyFocus, so coming back to a fragment
        // whose view model was initialized puts focus back on the search field.
        if (selectKeyFocus) {
            mBinding.searchEdit.requestFocus()
        }
    }

    override fun onStop() {
        selectKeyFocus = viewModel.initialized
        LogUtil.logMessage("stop===selectKeyFocus===" + viewModel.initialized)
        super.onStop()
    }

    /**
     * Each page is created once per fragment instance and reused if the view is recreated;
     * onViewCreated attaches a pick listener to each one.
     */
    val marketListFragment by lazy {
        MarketListPageFrg()
    }
    val perpetualFragment by lazy {
        PerpetualMainPageFrg()
    }
    val spotFragment by lazy {
        SpotSubPageFrg()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel = viewModel
        // Perpetual maps to 0 and every other kind maps to 1.
        viewModel.filterMode =
            if (instrumentKind == InstrumentKind.Perpetual) 0 else 1
        viewModel.traceTradeOnly = traceTradeOnly
        viewModel.isTraceMode = showTitleBar
        // A pick from the hot or search list goes to the caller first, then the selector closes
        // (as the market, perpetual and spot pages do).
        viewModel.pickerBinding = {
            view.clearFocus()
            onItemSelected?.invoke(it)
            closeSelector()
        }
        // Clears focus and the search text without closing the selector or reporting a pick.
        viewModel.windowArea = {
            view.clearFocus()
            clearSearchInput()
        }

        val dataConnector = viewModel.hotConnector
        UIUtils.setupListFull(
            requireContext(),
            mBinding.homeRecyclerView,
            dataConnector,
            0,
            R.color.transparent,
            false,
            false,
            false
        )


        val manager = LinearLayoutManager(requireContext())
        mBinding.searchResultRecyclerView.setLayoutManager(
            manager
        )
        val historyConnector = viewModel.historyConnector
        mBinding.searchResultRecyclerView.setAdapter(historyConnector)

        // A changed search history clears the history tags before they are set again (it does not
        // close the selector).
        viewModel.marketFragmentHelper = { CoinSelectionProvider(this, 3)() }
        // The close button ends the selector without calling onItemSelected.
        val searchIconClickHandler: (View) -> Unit = { closeSelector() }
        mBinding.topClose.setDebouncedClickListener(searchIconClickHandler)

        val editText = mBinding.searchEdit
        editText.setFilters(arrayOf<InputFilter>(SpaceInputFilter(2)))

        editText.setOnEditorActionListener(EditorActionHandler(3))
        // The view model's filter mode, flags and callbacks are set before init runs; init also
        // receives the history-tag adapter built from the current history value.
        viewModel.init(
            this@CoinSelectionWithMarketFragment,
            targetActivityClass,
            getMyAdapter()
        )
        mBinding.searchEdit.setOnEditorActionListener(EditorActionHandler(0))
        // Each child page reports its pick the same way as the view model's lists: the caller is
        // told first, then the selector closes.
        marketListFragment.setOnMarketClickListener(object : MarketListClickListener{
            override fun onMarketClick(detail: InstrumentMarketDetail) {
                onItemSelected?.invoke(detail)
                closeSelector()
            }
        })
        perpetualFragment.selectionListener = {
            onItemSelected?.invoke(it)
            closeSelector()
        }
        spotFragment.pageChangeListener = {
            onItemSelected?.invoke(it)
            closeSelector()
        }
        // Page order follows tabFragments: 0 is markets, 1 is perpetuals and 2 is spot; the
        // setCurrentItem indices at the end of this method depend on that order.
        val pagerAdapter = DynamicFragmentConnector(childFragmentManager, lifecycle,tabFragments)

        mBinding.selectPager2.adapter = pagerAdapter


        mBinding.selectPager2.registerOnPageChangeCallback(pageChangeCallback)
        commonNavigator.isAdjustMode = false
        commonNavigator.isSkimOver = false
        commonNavigator.setmRightMargin(lazyIntFirst)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Titles come from tabTitles, whose order matches tabFragments, so title i names page
            // i.
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val titleView = FirstColorTransitionPagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.normalColor = resources.getColor(R.color.secondary_text)
                titleView.selectedColor = resources.getColor(R.color.text)
                titleView.setIndictorTextSize(14f)
                // Tapping a title scrolls the pager with animation; the registered page-change
                // callback then moves the tab strip.
                titleView.setOnClickListener {
                    mBinding.selectPager2.setCurrentItem(index, true)
                }

                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // An underline indicator is drawn only in trace-trade-only mode; returning null
                // leaves the strip without one.
                if (traceTradeOnly) {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(resources.getColor(R.color.alternative))
                    return indicator
                }
                return null
            }
        }
        mBinding.selectTabView.navigator = commonNavigator
        // One second after setup, the strip is told the pager's current page again, so it reflects
        // the page chosen by the setCurrentItem calls below, which run after this is posted.
        mBinding.selectPager2.postDelayed({
            mBinding.selectTabView.onPageSelected(mBinding.selectPager2.currentItem)
        }, 1000)
        //切换币种时自动定位到相应tab
        if (useInitialTab) {
            // With useInitialTab, the starting page follows the instrument kind: Spot opens page 2
            // and any other kind opens page 1.
            if (instrumentKind == InstrumentKind.Spot) {
                mBinding.selectPager2.setCurrentItem(2, false)
            } else {
                mBinding.selectPager2.setCurrentItem(1, false)
            }
        } else if (instrumentKind == InstrumentKind.Spot) {
            // Favorites are narrowed to names found in neither marketManager.perpetualList nor
            // marketManager.spotList; if none of the remaining favorites is a spot instrument the
            // pager opens page 1, otherwise page 0.
            val allList = userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value?.values.orEmpty()
                .filter { it.instrument_name !in marketManager.perpetualList && it.instrument_name !in marketManager.spotList }
            val spotList = allList.filter {
                it.instrument?.kind_2 == InstrumentKind.Spot
            }
            if (spotList.isEmpty()) {
                mBinding.selectPager2.setCurrentItem(1, false)
            } else {
                mBinding.selectPager2.setCurrentItem(0, false)
            }
        } else {
            // Uses the same narrowing, then keeps only perpetuals and, in trace-trade-only mode,
            // only those with support_trace_trade true, where null counts as false. Example: one
            // remaining favorite is a perpetual whose support_trace_trade is null; with
            // traceTradeOnly true the list is empty and page 1 opens, and with it false page 0
            // opens.
            val instrumentList = userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value?.values.orEmpty()
                .filter { it.instrument_name !in marketManager.perpetualList && it.instrument_name !in marketManager.spotList }
            val filterPerpetualList = instrumentList.filter { it.instrument?.kind_2 == InstrumentKind.Perpetual }
            val filterList = filterPerpetualList.filter { detail ->
                if (traceTradeOnly) detail.instrument?.support_trace_trade ?: false else true
            }
            if (filterList.isEmpty()) {
                mBinding.selectPager2.setCurrentItem(1, false)
            } else {
                mBinding.selectPager2.setCurrentItem(0, false)
            }
        }
    }

    /**
     * Seeds the tag adapter with the history value at call time, which may be null; tapping a tag
     * only copies its text into the search field.
     */
    private fun getMyAdapter(): TagFlowLayout.MyHomeHisTagAdapter {
        val adapter = TagFlowLayout.MyHomeHisTagAdapter(requireActivity())
        adapter.setData(viewModel.historyLiveData.value)
        adapter.clickListener = object : TagFlowLayout.MyHomeHisTagAdapter.HisClickListerner {
            override fun onTagClick(detail: String) {
                mBinding.searchEdit.setText(detail)
            }
        }
        return adapter
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; the first read comes
     * from the navigator adapter in onViewCreated.
     */
    private val tabTitles by lazy {
        arrayListOf<String>().apply {
            add(requireContext().getString(R.string.markets))
            add(requireContext().getString(R.string.perpetuals))
            add(requireContext().getString(R.string.balance_spot))
        }
    }

    private val tabFragments by lazy {
        arrayListOf<MyBaseFragment>().apply {
            add(marketListFragment)
            add(perpetualFragment)
            add(spotFragment)
        }
    }

    /**
     * Forwards every pager event to the tab view so the strip and the pager scroll together; being
     * lazy, registration and unregistration use one instance.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.selectTabView.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.selectTabView.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.selectTabView.onPageScrollStateChanged(state)
            }
        }
    }

    /**
     * Built on first use in onViewCreated and kept for the fragment's lifetime, so a recreated
     * view reuses the same navigator.
     */
    private val commonNavigator by lazy {
        CommonNavigator(requireContext())
    }
}
