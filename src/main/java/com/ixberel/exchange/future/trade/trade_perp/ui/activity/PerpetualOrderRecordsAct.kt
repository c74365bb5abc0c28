/*
 * Shows a perpetual-contract history screen with three pages (orders, trades, closed positions) in
 * a ViewPager2, under a tab strip and a toolbar filter icon. onCreate reads the launch extras and
 * copies them into the view model filter for the requested tab. It then hands that filter to the
 * matching fragment. The view model is the shared state: its anyFilterActive observable tints the
 * filter icon, and each page change passes the page index to updateFilterIndicator. Callbacks
 * registered in onCreate are removed in onDestroy.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityTradeOrderHisotryBinding
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualClosedPositionListFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualOrderListHistoryFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeListHistoryFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.binding.setTintColor
import dagger.hilt.android.AndroidEntryPoint
import app.login.dialog.ViewClickDispatcher
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class PerpetualOrderRecordsAct : Hilt_PerpetualOrderRecordsAct() {
    lateinit var mBinding: ActivityTradeOrderHisotryBinding

    /**
     * True only when the launching intent carried "fromBS" set to true. start() always sets it, so
     * screens opened through start() take the fromBs path.
     */
    private var fromBs = false

    /**
     * Kept so onDestroy can detach the same callback instance from anyFilterActive.
     */
    private var filterActiveCallback: Observable.OnPropertyChangedCallback? = null

    val historyViewModel: PerpHistoryViewModel by viewModels()

    /**
     * Titles come from a string array resource. Their count sets the number of tabs, and it is not
     * checked against the three fragments.
     */
    private val tabTitles by lazy {
        resources.getStringArray(R.array.perp_oder_history_tab).toCollection(ArrayList())
    }
    /**
     * Page order fixes the index used everywhere else: 0 is orders, 1 is trades, 2 is closed
     * positions. The casts in onCreate rely on this order.
     */
    val fragments: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>(
            PerpetualOrderListHistoryFragment(),
            PerpetualTradeListHistoryFragment(),
            PerpetualClosedPositionListFragment(),
        )
    }

    /**
     * Lazy so that onCreate and onDestroy register and unregister one and the same callback
     * object.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshCurrentTab()
            }
        }
    }

    /**
     * Maps the pager's current page straight to the same index for updateFilterIndicator. Any page
     * index other than 0, 1 or 2 is ignored.
     */
    fun refreshCurrentTab() {
        when (mBinding.pager.currentItem) {
            0 -> {
                historyViewModel.updateFilterIndicator(0)
            }

            1 -> {
                // 成交
                historyViewModel.updateFilterIndicator(1)
            }

            2 -> {
                // 持仓
                historyViewModel.updateFilterIndicator(2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = ActivityTradeOrderHisotryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.navigationBar.setToolBarEndIcon(R.drawable.ic_filter)
        mBinding.navigationBar.setToolBarEndIconClicker(ViewClickDispatcher(this, 19))
        // Runs whenever anyFilterActive changes. A null value counts as inactive, so the icon then
        // shows the text_2 tint; an active filter shows brand_blue.
        val filterCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.navigationBar.mToolEndIcon.isActivated = historyViewModel.anyFilterActive.get() ?: false
                if (mBinding.navigationBar.mToolEndIcon.isActivated) {
                    mBinding.navigationBar.mToolEndIcon.setTintColor(R.color.brand_blue)
                } else {
                    mBinding.navigationBar.mToolEndIcon.setTintColor(R.color.text_2)
                }
            }
        }
        filterActiveCallback = filterCallback
        historyViewModel.anyFilterActive.addOnPropertyChangedCallback(filterCallback)

        val fakeIndicatorColor: Int = getResources().getColor(R.color.fill_1)
        mBinding.indicator.setBackgroundColor(fakeIndicatorColor)
        // The connector is built from the fragment list, so the pager shows exactly those three
        // instances, in list order.
        val connector = DynamicFragmentConnector(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        mBinding.pager.adapter = connector
        // Registered before the later setCurrentItem(tabShow), so a move to a different page can
        // already reach refreshCurrentTab.
        mBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.pager.setCurrentItem(0)

        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = false
        navigator.isSkimOver = true
        navigator.setmRightMargin(lazyIntFirst)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(getResources().getColor(R.color.brand_tertiary, null))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.setIndictorTextSize(14f)
                simplePagerTitleView.normalColor = getResources().getColor(R.color.text_3)
                simplePagerTitleView.selectedColor = getResources().getColor(R.color.brand1)
                simplePagerTitleView.setOnClickListener(
                    TabSelectClickListener(
                        this@PerpetualOrderRecordsAct,
                        index,
                        7,
                        simplePagerTitleView
                    )
                )
                return simplePagerTitleView
            }
        }
        mBinding.indicator.navigator = navigator

        // A missing "tab" extra falls back to page 0.
        val tabShow = intent.getIntExtra("tab", DEFAULT_TAB_INDEX)
        // The defaults Long.MIN_VALUE and Long.MAX_VALUE are never returned, because getLongExtra
        // is only called after hasExtra confirms the key. An absent key yields null instead.
        val startTime: Long? =
            if (intent.hasExtra("startTime")) intent.getLongExtra(
                "startTime",
                Long.MIN_VALUE
            ) else null
        val endTime: Long? =
            if (intent.hasExtra("endTime")) intent.getLongExtra(
                "endTime",
                Long.MAX_VALUE
            ) else null
        val direction: String? =
            if (intent.hasExtra("direction")) intent.getStringExtra("direction") else null
        val symbolType: String? =
            if (intent.hasExtra("symbolType")) intent.getStringExtra("symbolType") else null
        // A missing "only_filled" extra means false, not null, so the filter's onlyFilled is
        // always set to a concrete value.
        val onlyFilled: Boolean =
            if (intent.hasExtra("only_filled")) intent.getBooleanExtra("only_filled", false) else false
        // filterSelected is only written when the extra exists, so otherwise the view model keeps
        // its current value.
        if (intent.hasExtra("fromBS")) {
            fromBs = intent.getBooleanExtra("fromBS", false)
            historyViewModel.filterSelected = fromBs
        }

        mBinding.pager.setCurrentItem(tabShow)
        // Only the filter of the requested tab gets the launch values; the other two filters are
        // left as they are. A tab value outside 0..2 matches no branch, so no filter is copied.
        // Example: start() sends tab 0, so orderFilter gets the times, direction, symbolType and
        // onlyFilled = true.
        when (tabShow) {
            0 -> {
                historyViewModel.orderFilter.startTime = startTime
                historyViewModel.orderFilter.endTime = endTime
                historyViewModel.orderFilter.direction = direction
                historyViewModel.orderFilter.symbolType = symbolType
                historyViewModel.orderFilter.onlyFilled = onlyFilled
            }

            1 -> {
                historyViewModel.tradeFilter.startTime = startTime
                historyViewModel.tradeFilter.endTime = endTime
                historyViewModel.tradeFilter.direction = direction
                historyViewModel.tradeFilter.symbolType = symbolType
                historyViewModel.tradeFilter.onlyFilled = onlyFilled
            }

            2 -> {
                historyViewModel.positionFilter.startTime = startTime
                historyViewModel.positionFilter.endTime = endTime
                historyViewModel.positionFilter.direction = direction
                historyViewModel.positionFilter.symbolType = symbolType
                historyViewModel.positionFilter.onlyFilled = onlyFilled
            }
        }
        // Branches on the pager's actual page rather than on tabShow, then passes the filter that
        // was just filled to that page's fragment. Only the order page also receives fromBs.
        when (mBinding.pager.currentItem) {
            0 -> {
                (fragments[0] as PerpetualOrderListHistoryFragment).setFilter(
                    historyViewModel.orderFilter,
                    fromBs
                )
            }

            1 -> {
                (fragments[1] as PerpetualTradeListHistoryFragment).setFilter(
                    historyViewModel.tradeFilter
                )
            }

            2 -> {
                (fragments[2] as PerpetualClosedPositionListFragment).apply {
                    filter = historyViewModel.positionFilter
                    // The closed-position page only resets to page 1 and reloads if it is already
                    // resumed. Otherwise only the filter field is assigned here.
                    if (this.isResumed) {
                        page = 1
                        refreshData()
                    }
                }
            }
        }
        // Called again at the end so the view model's indicator matches the final page after the
        // filters are in place, even when setCurrentItem did not fire onPageSelected.
        refreshCurrentTab()

        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Undoes both registrations from onCreate, so the view model's observable no longer holds a
     * callback that references this activity's binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        filterActiveCallback?.let { historyViewModel.anyFilterActive.removeOnPropertyChangedCallback(it) }
        filterActiveCallback = null
    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0

        /**
         * Always opens the order tab (index 0) with onlyFilled and fromBS set to true. startTime,
         * endTime and symbolType are only added when non-null.
         */
        fun start(context: Context, startTime: Long?, endTime: Long?, direction: String?, symbolType: String?) {
            val intent = Intent(context, PerpetualOrderRecordsAct::class.java)
            intent.putExtra(
                "tab",
                DEFAULT_TAB_INDEX
            )
            // direction is put even when null, so hasExtra("direction") is true and onCreate reads
            // a null string back.
            intent.putExtra("direction", direction)
            startTime?.let { intent.putExtra("startTime", it) }
            endTime?.let { intent.putExtra("endTime", it) }
            symbolType?.let {
                intent.putExtra("symbolType", it)
            }
            intent.putExtra("only_filled", true)
            intent.putExtra("fromBS", true)

            context.startActivity(intent)
        }
    }
}
