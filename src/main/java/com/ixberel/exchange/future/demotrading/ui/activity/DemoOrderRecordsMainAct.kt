/*
 * Shows three record list pages for the demo account (order history, trade history and closed
 * orders) in a ViewPager2 with a tab indicator, and keeps one filter object per page in the
 * activity. start() packs a time range, direction and symbol type into the intent, and onCreate
 * copies those extras into the filter of the opening tab. The filter button opens a dialog for the
 * current page, and its result replaces that page's filter. The dialog, pull-to-refresh and the
 * end of onCreate all call applyFilters, which hands the current page's filter to its fragment.
 */
package com.ixberel.exchange.future.demotrading.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityCopyTradehisotryBinding
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoClosedOrderHistoryFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderHistoryListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradeHistoryListFrg
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class DemoOrderRecordsMainAct : Hilt_DemoOrderRecordsMainAct() {
    companion object {
        const val DEFAULT_TAB = 0

        /**
         * This always opens on tab 0, so only orderHistoryFilter receives these values. startTime
         * must be non-null or the !! throws. endTime and symbolType are put only when present, so
         * onCreate reads a missing one as null. only_filled and fromBS are always true from here.
         */
        fun start(
            context: Context,
            startTime: Long?,
            endTime: Long?,
            direction: String,
            symbolType: String?
        ) {
            val intent = Intent(context, DemoOrderRecordsMainAct::class.java)
            intent.putExtra("tab", DEFAULT_TAB)
            intent.putExtra("direction", direction)
            intent.putExtra("startTime", startTime!!)
            endTime?.let {
                intent.putExtra("endTime", endTime)
            }
            symbolType?.let {
                intent.putExtra("symbolType", symbolType)
            }
            intent.putExtra("portfolioID", "")
            intent.putExtra("only_filled", true)
            intent.putExtra("fromBS", true)
            context.startActivity(intent)
        }
    }

    // Properties
    val sandboxId: String = "sandbox_id"
    // 订单历史筛选条件
    var orderHistoryFilter = OrdersFilterEntity()
    /**
     * Holds the most recently shown filter dialog so that the pick callback can dismiss it.
     */
    var filterFragment: OrdersFilterFragment? = null
    lateinit var mBinding: ActivityCopyTradehisotryBinding
    /**
     * The order must stay DemoOrderHistoryListFrg, DemoTradeHistoryListFrg,
     * DemoClosedOrderHistoryFrg, because applyFilters casts fragments[0], [1] and [2] to those
     * types.
     */
    private val fragments = ArrayList<MyBaseFragment>()

    // 交易历史筛选条件
    var tradeHistoryFilter: OrdersFilterEntity = OrdersFilterEntity()

    // 闭仓记录筛选条件
    var closedOrderFilter: OrdersFilterEntity = OrdersFilterEntity()

    /**
     * Set from the fromBS extra, and passed to the first page as shouldClearCheck by applyFilters.
     */
    var fromBuySell = false

    // 标签页管理
    private val tabTitles: List<String> by lazy {
        // Three titles, one per fragment, so getCount matches the pager's page count; they are
        // built on first use by the navigator.
        listOf(
            StringsManager.getOnlineString(stringsManager, this, 2131954734, 4),
            StringsManager.getOnlineString(stringsManager, this, 2131954808, 4),
            StringsManager.getOnlineString(stringsManager, this, 2131953556, 4)
        )
    }

    // Handlers
    private val pageChangeListener: ViewPagerIndicatorSyncHandler by lazy {
        // Lazy because mBinding is lateinit and must not be read before onCreate inflates it; the
        // same instance is registered in onCreate and unregistered in onDestroy.
        ViewPagerIndicatorSyncHandler(mBinding.indicator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityCopyTradehisotryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.topbar.setToolBarEndIcon(R.drawable.trade_filter_icon_edit)
        mBinding.topbar.setToolBarEndIconClicker {
            // A new dialog is created on each click, and only the latest one is kept.
            // Pages 0, 1 and 2 use filter types 7, 8 and 9, as on the copy-trading records screen.
            val page = mBinding.vpDataContainer.currentItem
            val entity = when (page) { 1 -> tradeHistoryFilter; 2 -> closedOrderFilter; else -> orderHistoryFilter }
            filterFragment = OrdersFilterFragment(7 + page.coerceIn(0, 2), entity, { picked ->
                // The picked filter replaces the one of the page it was opened on.
                when (page) { 1 -> tradeHistoryFilter = picked; 2 -> closedOrderFilter = picked; else -> orderHistoryFilter = picked }
                // Dismisses whichever dialog filterFragment holds when the pick arrives, which is
                // the latest one opened.
                filterFragment?.dismissAllowingStateLoss()
                applyFilters()
            }, null).also { dialog ->
                dialog.show(supportFragmentManager, null)
            }
        }

        // 初始化
        fragments.clear()
        // Only the first two pages receive sandboxId.
        fragments.add(DemoOrderHistoryListFrg(sandboxId))
        fragments.add(DemoTradeHistoryListFrg(sandboxId))
        fragments.add(DemoClosedOrderHistoryFrg())
        // finishRefresh is called as soon as applyFilters returns, so the spinner does not wait
        // for any loading that the refresh starts.
        mBinding.layoutRefresh.setOnRefreshListener {
            applyFilters()
            it.finishRefresh()
        }
        mBinding.vpDataContainer.apply {
            adapter = DynamicFragmentConnector(
                supportFragmentManager,
                lifecycle,
                fragments,
            )
            registerOnPageChangeCallback(pageChangeListener)
            currentItem = DEFAULT_TAB
        }

        mBinding.indicator.navigator = CommonNavigator(this@DemoOrderRecordsMainAct).apply {
            setmRightMargin(lazyIntFirst)
            isAdjustMode = false
            isSkimOver = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = tabTitles.size

                override fun getIndicator(
                    context: Context
                ) = LinePagerIndicator(context).apply {
                    setColors(this@DemoOrderRecordsMainAct.resources.getColor(R.color.orange_f6, null))
                }

                override fun getTitleView(
                    context: Context,
                    position: Int
                ) = SecondColorTransitionPagerTitleView(context).apply {
                    text = tabTitles[position]
                    setNormalColor(this@DemoOrderRecordsMainAct.resources.getColor(R.color.text_secondary))
                    setSelectedColor(this@DemoOrderRecordsMainAct.resources.getColor(R.color.text_primary))
                    setOnClickListener {
                        // Tapping a title only switches the page; it does not call applyFilters.
                        mBinding.vpDataContainer.currentItem = position
                    }
                }
            }
        }

        // 确定默认tab
        val defaultTab = intent.getIntExtra("tab", DEFAULT_TAB)
        // Each extra is read only when present, so a missing one becomes null (false for
        // only_filled) instead of the getter's default value.
        val startTime = if (intent.hasExtra("startTime")) intent.getLongExtra(
            "startTime",
            Long.MIN_VALUE
        ) else null
        val endTime = if (intent.hasExtra("endTime")) intent.getLongExtra(
            "endTime",
            Long.MAX_VALUE
        ) else null
        val direction = if (intent.hasExtra("direction")) intent.getStringExtra("direction") else null
        val symbolType = if (intent.hasExtra("symbolType")) intent.getStringExtra("symbolType") else null
        val onlyFilled = if (intent.hasExtra("only_filled")) intent.getBooleanExtra("only_filled", false) else false
        // fromBuySell stays false when the extra is absent.
        if (intent.hasExtra("fromBS")) {
            fromBuySell = intent.getBooleanExtra("fromBS", false)
        }

        // 处理传值
        mBinding.vpDataContainer.currentItem = defaultTab
        // Only the opening tab's filter is filled, and a tab outside 0..2 fills none. For example,
        // a start() call with tab 0 sets orderHistoryFilter's startTime, endTime, direction,
        // symbolType and onlyFilled = true, while the other two filters stay empty.
        when (defaultTab) {
            0 -> orderHistoryFilter.apply {
                this.startTime = startTime
                this.endTime = endTime
                this.direction = direction
                this.symbolType = symbolType
                this.onlyFilled = onlyFilled
            }

            1 -> tradeHistoryFilter.apply {
                this.startTime = startTime
                this.endTime = endTime
                this.direction = direction
                this.symbolType = symbolType
                this.onlyFilled = onlyFilled
            }

            2 -> closedOrderFilter.apply {
                this.startTime = startTime
                this.endTime = endTime
                this.direction = direction
                this.symbolType = symbolType
                this.onlyFilled = onlyFilled
            }
        }
        // Pushes the opening tab's filter to its fragment, which refreshes now only if it is
        // already resumed.
        applyFilters()
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.vpDataContainer.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Only the current page's fragment is updated, and the other pages keep the filter they last
     * received. Each fragment gets the activity's filter object itself, so replacing a filter
     * field, as the dialog callback does, reaches the fragment only on the next call.
     */
    fun applyFilters() {
        when (mBinding.vpDataContainer.currentItem) {
            0 -> {
                (fragments[0] as DemoOrderHistoryListFrg).apply {
                    this.filterEntity = orderHistoryFilter
                    this.shouldClearCheck = fromBuySell
                    // Page 0 also goes back to page 1 of its paging and takes shouldClearCheck;
                    // pages 1 and 2 only take the filter.
                    this.currentPage = 1
                    // When the fragment is not resumed, only the fields are set here and no
                    // refresh is requested.
                    if (isResumed) onRefreshEvent()
                }
            }

            1 -> {
                (fragments[1] as DemoTradeHistoryListFrg).apply {
                    this.filterEntity = tradeHistoryFilter
                    if (isResumed) onRefreshEvent()
                }
            }

            2 -> {
                (fragments[2] as DemoClosedOrderHistoryFrg).apply {
                    this.filterEntity = closedOrderFilter
                    if (isResumed) onRefreshEvent()
                }
            }
        }
    }
}
