/*
 * Shows a three-tab pager of copy-trading history for one portfolio ID: order history, trade
 * history and closed positions, with a tab strip above it. Callers launch it through the companion
 * `start` methods, which pack the portfolio ID and optional filter values into the intent.
 * `onCreate` reads the portfolio ID, builds the pager and navigator, then `getIntentExtra` seeds
 * the chosen tab's filter and pushes it to that tab's fragment through `updateData`. Each tab
 * keeps its own `OrdersFilterEntity`. The toolbar icon edits the current tab's entity in an
 * `OrdersFilterFragment` dialog, and pull-to-refresh reloads the current tab.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.ActivityCopyTradehisotryBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyOrderHistoryClosedFragment
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyOrderHistoryOrderFragment
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyOrderHistoryTradeFragment
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class CopyOrderHisotryMainActivity : Hilt_CopyOrderHisotryMainActivity() {
    companion object {
        /**
         * Passes only the portfolio ID, so `getIntentExtra` falls back to tab 0, `only_filled`
         * false and `isFromBS` false, leaving the filter fields null.
         */
        fun start(ctx: Context, portfolioID: String) {
            val intent = Intent(ctx, CopyOrderHisotryMainActivity::class.java)
            intent.putExtra("portfolioID", portfolioID)
            ctx.startActivity(intent)
        }

        /**
         * Null arguments are left out of the intent, so `hasExtra` fails for them and the matching
         * filter field ends up null. `only_filled` and `fromBS` are always set to true, and the
         * portfolio ID is put even when null.
         */
        fun start(
            ctx: Context,
            tab: Int,
            startTime: Long?,
            endTime: Long?,
            direction: String?,
            mSymbolType: String?,
            portfolioID: String?,
        ) {
            val intent = Intent(ctx, CopyOrderHisotryMainActivity::class.java)
            intent.putExtra("tab", tab)
            if (direction != null) {
                intent.putExtra("direction", direction)
            }
            if (startTime != null) {
                intent.putExtra("startTime", startTime)
            }
            if (endTime != null) {
                intent.putExtra("endTime", endTime)
            }
            if (mSymbolType != null) {
                intent.putExtra("symbolType", mSymbolType)
            }
            // `PortfolioID` holds "portfolioID", the same key the short `start` writes literally,
            // so `onCreate` reads both launches the same way.
            intent.putExtra(PortfolioID, portfolioID)
            intent.putExtra("only_filled", true)
            intent.putExtra("fromBS", true)
            ctx.startActivity(intent)
        }

        const val PortfolioID = "portfolioID"
    }

    /**
     * Only the order-history fragment receives this flag, through `updateData`; the other two tabs
     * ignore it.
     */
    private var isFromBS = false

    lateinit var mBinding: ActivityCopyTradehisotryBinding

    /**
     * The order must match `mFragments`, because a title index is used as the pager index. The
     * navigator's tab count comes from this list's size.
     */
    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.trade_order_history),
            resources.getString(R.string.trade_trade_history),
            resources.getString(R.string.orderhistory_tab_closed_position),
        )
    }

    private var mPortfolioID: String? = null

    /**
     * Lazy, so `mPortfolioID` is read at first access rather than at construction. That first
     * access is in `initTablayout`, which runs after `onCreate` reads the intent; touching this
     * list earlier would build every fragment with a null ID.
     */
    private val mFragments by lazy {
        arrayListOf<MyBaseFragment>(
            CopyOrderHistoryOrderFragment.newInstance(mPortfolioID),
            CopyOrderHistoryTradeFragment.newInstance(mPortfolioID),
            CopyOrderHistoryClosedFragment.newInstance(mPortfolioID),
        )
    }

    private var mCommonNavigator: CommonNavigator? = null

    /**
     * Kept so the confirm and cancel callbacks can dismiss the dialog. A new instance replaces it
     * on each tap of the toolbar icon.
     */
    var perpOrdersFilterFragment: OrdersFilterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this as Activity)
        mBinding = ActivityCopyTradehisotryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.topbar.setToolBarEndIcon(R.drawable.ic_history_select)
        // The current tab picks both the entity and the numeric type handed to the dialog. For
        // example, on tab 1 the dialog gets `mTradeHistoryFilterEntity` and 8, and on tab 2 it
        // gets `mClosedFilterEntity` and 9.
        mBinding.topbar.setToolBarEndIconClicker {
            // Filter type passed to the filter dialog depends on the current tab
            val (filter, type) =
                when (mBinding.vpDataContainer.currentItem) {
                    1 -> Pair(mTradeHistoryFilterEntity, 8)
                    2 -> Pair(mClosedFilterEntity, 9)
                    else -> Pair(mOrderHistoryFilterEntity, 7)
                }
            // On confirm, the result is stored into the entity of the tab that is current at
            // confirm time, the dialog is dismissed, and `updateData` applies the filter. Cancel
            // only dismisses, leaving the stored entity unchanged.
            perpOrdersFilterFragment =
                OrdersFilterFragment(
                    type,
                    filter,
                    {
                        when (mBinding.vpDataContainer.currentItem) {
                            1 -> mTradeHistoryFilterEntity = it
                            2 -> mClosedFilterEntity = it
                            else -> mOrderHistoryFilterEntity = it
                        }
                        perpOrdersFilterFragment?.dismissAllowingStateLoss()
                        updateData()
                    },
                    {
                        perpOrdersFilterFragment?.dismissAllowingStateLoss()
                    },
                )
            perpOrdersFilterFragment?.show(supportFragmentManager, "")
        }
        // This must run before `initTablayout`, because that call first touches the lazy
        // `mFragments` that captures this ID.
        mPortfolioID = intent.getStringExtra(PortfolioID)
        mBinding.layoutRefresh.setOnRefreshListener {
            // Only the visible fragment reloads. `finishRefresh` is called right after the
            // request, not when the data arrives.
            mFragments[mBinding.vpDataContainer.currentItem].refreshData()
            mBinding.layoutRefresh.finishRefresh(200)
        }
        initTablayout()
        getIntentExtra()
    }

    /**
     * One entity per tab lives for the whole activity. Reopening the dialog therefore starts from
     * the last confirmed values of that tab.
     */
    var mOrderHistoryFilterEntity = OrdersFilterEntity()

    var mTradeHistoryFilterEntity = OrdersFilterEntity()

    /**
     * Only the current tab's fragment gets its filter. The cast relies on `mFragments` holding the
     * three types in this order, and any other index does nothing.
     */
    fun updateData() {
        when (mBinding.vpDataContainer.currentItem) {
            0 -> {
                (mFragments[0] as CopyOrderHistoryOrderFragment).updateTradeInfo(mOrderHistoryFilterEntity, isFromBS)
            }
            1 -> {
                (mFragments[1] as CopyOrderHistoryTradeFragment).updateTradeInfo(mTradeHistoryFilterEntity)
            }
            2 -> {
                (mFragments[2] as CopyOrderHistoryClosedFragment).updateTradeInfo(mClosedFilterEntity)
            }
        }
    }

    var mClosedFilterEntity = OrdersFilterEntity()

    private fun getIntentExtra() {
        // A missing "tab" extra means tab 0.
        val tabPosition: Int = intent.getIntExtra("tab", 0)
        // The `hasExtra` checks turn an absent key into null instead of the default values.
        // `Long.MIN_VALUE` and `Long.MAX_VALUE` are returned only when the key exists with a
        // non-long type.
        val startTime: Long? =
            if (intent.hasExtra("startTime")) {
                intent.getLongExtra("startTime", Long.MIN_VALUE)
            } else {
                null
            }
        var endTime: Long? =
            if (intent.hasExtra("endTime")) {
                intent.getLongExtra("endTime", Long.MAX_VALUE)
            } else {
                null
            }
        val direction: String? =
            if (intent.hasExtra("direction")) {
                intent.getStringExtra("direction")
            } else {
                null
            }
        val instrument_name: String? =
            if (intent.hasExtra("symbolType")) {
                intent.getStringExtra("symbolType")
            } else {
                null
            }
        // This is true only for the long `start`, which always sets it.
        val only_filled: Boolean =
            if (intent.hasExtra("only_filled")) {
                intent.getBooleanExtra("only_filled", false)
            } else {
                false
            }

        if (intent.hasExtra("fromBS")) {
            isFromBS = intent.getBooleanExtra("fromBS", false)
        }

        // The tab is selected first because `updateData` dispatches on `currentItem`. For example,
        // tab 2 copies the values into `mClosedFilterEntity`, and `updateData` then calls the
        // closed-positions fragment with it.
        mBinding.vpDataContainer.currentItem = tabPosition
        when (tabPosition) {
            0 -> {
                mOrderHistoryFilterEntity.startTime = startTime
                mOrderHistoryFilterEntity.endTime = endTime
                mOrderHistoryFilterEntity.direction = direction
                mOrderHistoryFilterEntity.instrument_name = instrument_name
                mOrderHistoryFilterEntity.only_filled = only_filled
            }
            1 -> {
                mTradeHistoryFilterEntity.startTime = startTime
                mTradeHistoryFilterEntity.endTime = endTime
                mTradeHistoryFilterEntity.direction = direction
                mTradeHistoryFilterEntity.instrument_name = instrument_name
                mTradeHistoryFilterEntity.only_filled = only_filled
            }
            2 -> {
                mClosedFilterEntity.startTime = startTime
                mClosedFilterEntity.endTime = endTime
                mClosedFilterEntity.direction = direction
                mClosedFilterEntity.instrument_name = instrument_name
                mClosedFilterEntity.only_filled = only_filled
            }
        }
        // This runs even after the short `start`, pushing an empty filter to tab 0.
        updateData()
    }

    private fun initTablayout() {
        // The adapter receives the lazy list here, which is its first access and creates the three
        // fragments.
        mBinding.vpDataContainer.adapter =
            MyFragmentStateAdapter(
                mFragments,
                supportFragmentManager,
                lifecycle,
            )

        // The callback forwards pager scrolling to the indicator and is removed again in
        // `onDestroy`.
        mBinding.vpDataContainer.registerOnPageChangeCallback(mChangeCallback)
        mBinding.vpDataContainer.currentItem = 0
        mCommonNavigator =
            CommonNavigator(this)
        mCommonNavigator?.setmRightMargin(mRightSecond)
        mCommonNavigator?.isAdjustMode = false
        mCommonNavigator?.isSkimOver = true
        mCommonNavigator?.setAdapter(
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitles.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int,
                ): IPagerTitleView {
                    val colorTransitionPagerTitleView =
                        SecondColorTransitionPagerTitleView(
                            context,
                        )
                    colorTransitionPagerTitleView.text = mTitles[index]
                    colorTransitionPagerTitleView.normalColor =
                        resources.getColor(
                            R.color.text_title_sub,
                        )
                    colorTransitionPagerTitleView.selectedColor =
                        resources.getColor(
                            R.color.text_title_main,
                        )

                    // Tapping a title moves the pager and notifies the indicator directly, in
                    // addition to the registered page callback.
                    colorTransitionPagerTitleView.setOnClickListener {
                        mBinding.vpDataContainer.currentItem = index
                        mBinding.indicator.onPageSelected(index)
                        colorTransitionPagerTitleView.isSelected = true
                    }

                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(resources.getColor(R.color.iv_common, null))
                    return indicator
                }
            },
        )
        mBinding.indicator.setNavigator(mCommonNavigator)
    }

    /**
     * Lazy, so the same instance is both registered in `initTablayout` and unregistered in
     * `onDestroy`.
     */
    private val mChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.indicator)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the callback that holds the indicator once the activity is destroyed.
        mBinding.vpDataContainer.unregisterOnPageChangeCallback(mChangeCallback)
    }
}
