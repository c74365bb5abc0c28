/*
 * Shows three record lists for one portfolio in a swipeable pager under a tab indicator, and
 * pushes filter settings into whichever list is on screen. start builds the launch intent.
 * onCreate reads that intent, creates the three fragments in a fixed order, and wires up the
 * pager, indicator and refresh layout. It then copies the intent's time, direction, symbol and
 * filled-only values into the filter of the starting tab and calls applyFilters. Each tab index
 * owns one OrdersFilterEntity, and applyFilters depends on the fragment list order 0, 1, 2
 * matching the tab order.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.providers.TabClickListener
import com.google.firebase.inappmessaging.internal.r_2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityCopyTradehisotryBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.ClosedOrderHistoryFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.OrderHistoryListFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeHistoryListFrg
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import app.login.dialog.ViewClickDispatcher
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class CopyOrderRecordsMainAct : Hilt_CopyOrderRecordsMainAct() {
    /**
     * Assigned in onCreate; pageChangeListener and applyFilters both read it, so neither may run
     * before the layout is inflated.
     */
    lateinit var mBinding : ActivityCopyTradehisotryBinding
    /**
     * Lazy, so the strings are fetched on first use by the navigator adapter rather than at
     * construction; the three titles line up by index with the three fragments.
     */
    private val tabTitles by lazy { arrayListOf(stringsManager.getOnlineString(this, R.string.openai_7_75), stringsManager.getOnlineString(this, R.string.funds_flow_63), stringsManager.getOnlineString(this, R.string.copytrade_429)) }
    /**
     * Starts null; CopyOrderRecordsMainActLambda dismisses it only when it has been set.
     */
    var orderFilterFragment: OrdersFilterFragment? = null
    private var portfolioId: String? = null
    /**
     * Copied into the tab 0 fragment by applyFilters; every launch through start sets it to true,
     * and otherwise it stays false unless the intent carries the extra.
     */
    var fromBS: Boolean = false

    companion object {
        /**
         * Used when the intent has no "tab" extra; start always sends this value, so launches
         * through start open tab 0.
         */
        const val DEFAULT_TAB = 0

        /**
         * A null startTime, endTime or symbolType is left out of the intent, so onCreate's
         * hasExtra checks read it back as null; direction and portfolioId are put even when null.
         */
        fun start(context: Context, startTime: Long?, endTime: Long?, direction: String?, symbolType: String?, portfolioId: String?) {
            val intent = Intent(context, CopyOrderRecordsMainAct::class.java).apply {
                putExtra("tab", DEFAULT_TAB)
                putExtra("direction", direction)
                startTime?.let { putExtra("startTime", it) }
                endTime?.let { putExtra("endTime", it) }
                symbolType?.let { putExtra("symbolType", it) }
                putExtra("portfolioID", portfolioId)
                // Makes onCreate set ignoreCanceled on the starting tab's filter.
                putExtra("only_filled", true)
                putExtra("fromBS", true)
            }
            context.startActivity(intent)
        }
    }

    /**
     * One filter per tab index; onCreate fills only the starting tab's filter from the intent, and
     * the other two keep their defaults.
     */
    var orderFilter = OrdersFilterEntity()
    var tradeFilter = OrdersFilterEntity()
    var closedFilter = OrdersFilterEntity()
    /**
     * onCreate fixes the order as OrderHistoryListFrg, TradeHistoryListFrg, ClosedOrderHistoryFrg,
     * and applyFilters casts by that index.
     */
    val fragments = ArrayList<MyBaseFragment>()
    /**
     * Lazy because it needs mBinding.indicator; it is first touched in onCreate after inflation,
     * and the same instance is unregistered in onDestroy.
     */
    val pageChangeListener by lazy { ViewPagerIndicatorSyncHandler(mBinding.indicator) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = ActivityCopyTradehisotryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.topbar.setToolBarEndIcon(R.drawable.bolts)
        mBinding.topbar.setToolBarEndIconClicker(ViewClickDispatcher(this, 4))

        // May be null; each fragment receives it unchanged.
        portfolioId = intent.getStringExtra("portfolioID")

        fragments.clear()
        fragments.add(OrderHistoryListFrg(portfolioId))
        fragments.add(TradeHistoryListFrg(portfolioId))
        fragments.add(ClosedOrderHistoryFrg(portfolioId))

        mBinding.layoutRefresh.setOnRefreshListener(r_2(this, 11))

        val connector = DynamicFragmentConnector(supportFragmentManager, lifecycle, fragments)
        mBinding.vpDataContainer.setAdapter(connector)

        mBinding.vpDataContainer.registerOnPageChangeCallback(pageChangeListener)
        // Page 0 is selected first; the intent's tab replaces it further down.
        mBinding.vpDataContainer.setCurrentItem(0)

        val commonNavigator = CommonNavigator(this).apply {
            this.setmRightMargin(lazyIntFirst)
            isAdjustMode = false
            isSkimOver = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size
                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                    setColors(this@CopyOrderRecordsMainAct.resources.getColor(R.color.color_309EFF, null))
                }
                override fun getTitleView(context: Context, index: Int): IPagerTitleView = SecondColorTransitionPagerTitleView(context).apply {
                    text = tabTitles[index]
                    setNormalColor(this@CopyOrderRecordsMainAct.resources.getColor(R.color.color_AAACBF))
                    setSelectedColor(this@CopyOrderRecordsMainAct.resources.getColor(R.color.color_E8EAEF))
                    setOnClickListener(TabClickListener(this@CopyOrderRecordsMainAct, index, this, 12))
                }
            }
        }
        mBinding.indicator.navigator = commonNavigator

        // Always 0 when launched through start; any other launcher may pass 1 or 2.
        val tab = intent.getIntExtra("tab", DEFAULT_TAB)
        // hasExtra decides between null and a value, so the MIN_VALUE and MAX_VALUE defaults are
        // never returned; an intent with startTime 1000 and no endTime yields 1000 and null.
        val startTime: Long? = if (intent.hasExtra("startTime")) intent.getLongExtra("startTime", Long.MIN_VALUE) else null
        val endTime: Long? = if (intent.hasExtra("endTime")) intent.getLongExtra("endTime", Long.MAX_VALUE) else null
        val direction: String? = if (intent.hasExtra("direction")) intent.getStringExtra("direction") else null
        val symbolType: String? = if (intent.hasExtra("symbolType")) intent.getStringExtra("symbolType") else null
        val onlyFilled: Boolean = if (intent.hasExtra("only_filled")) intent.getBooleanExtra("only_filled", false) else false
        if (intent.hasExtra("fromBS")) this.fromBS = intent.getBooleanExtra("fromBS", false)

        // The pager must move before applyFilters runs, because applyFilters reads getCurrentItem
        // to choose the fragment.
        mBinding.vpDataContainer.setCurrentItem(tab)
        // A tab outside 0 to 2 matches no branch, so no filter receives the intent values.
        when (tab) {
            0 -> orderFilter.let {
                it.startTime = startTime
                it.endTime = endTime
                it.direction = direction
                it.symbolType = symbolType
                it.ignoreCanceled = onlyFilled
            }
            1 -> tradeFilter.let {
                it.startTime = startTime
                it.endTime = endTime
                it.direction = direction
                it.symbolType = symbolType
                it.ignoreCanceled = onlyFilled
            }
            2 -> closedFilter.let {
                it.startTime = startTime
                it.endTime = endTime
                it.direction = direction
                it.symbolType = symbolType
                it.ignoreCanceled = onlyFilled
            }
        }
        applyFilters()

        // Apply window insets
        UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Pushes the filter that belongs to the page now showing into that page's fragment; a page
     * outside 0 to 2 does nothing. A fragment that is not resumed only receives the filter, and no
     * refresh is started for it here.
     */
    fun applyFilters() {
        val selectedPosition = mBinding.vpDataContainer.getCurrentItem()
        when (selectedPosition) {
            // Tab 0 also receives fromBS and has currentPage reset to 1 before it refreshes.
            0 -> (fragments[0] as OrderHistoryListFrg).apply {
                filterEntity = orderFilter
                fromBS = this@CopyOrderRecordsMainAct.fromBS
                currentPage = 1
                if (isResumed) onRefreshEvent()
            }
            // Tabs 1 and 2 only swap the filter and call refreshList, with no fromBS and no page
            // reset.
            1 -> (fragments[1] as TradeHistoryListFrg).apply {
                filterEntity = tradeFilter
                if (isResumed) refreshList()
            }
            2 -> (fragments[2] as ClosedOrderHistoryFrg).apply {
                filterEntity = closedFilter
                if (isResumed) refreshList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback added in onCreate, so the pager stops calling into the indicator
        // handler.
        mBinding.vpDataContainer.unregisterOnPageChangeCallback(pageChangeListener)
    }
}
