/*
 * Shows spot order history and trade history as two pager tabs under a tab strip, and seeds their
 * filters from launch extras. onCreate inflates the binding first because the lazily built page
 * callback reads from it. It then wires the filter-state observer, pager and navigator, copies the
 * launch extras into the chosen tab's view model filter and fragment, and calls refreshCurrentTab
 * last. The companion start builds those extras, and onDestroy detaches the two callbacks
 * registered in onCreate.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityTradeOrderHisotryBinding
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycTabProvider
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOrderListHistoryFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeListHistoryFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel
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
class SpotOrderRecordsAct : Hilt_SpotOrderRecordsAct() {
    lateinit var mBinding: ActivityTradeOrderHisotryBinding
    val viewModel:SpotHistoryViewModel by viewModels()

    /**
     * Set only from the fromBS extra, so it stays false when that extra is absent; start always
     * passes true.
     */
    var fromBottomSheet = false

    /**
     * Kept so onDestroy can remove the same observer instance from filterActive.
     */
    private var filterActiveCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Lazy, so the titles are fetched on first use by TabAdapter; TabProvider with TAB yields a
     * list of two strings, so getCount returns 2.
     */
    private val tabTitles: ArrayList<String> by lazy {
        TabProvider(this@SpotOrderRecordsAct, TabProvider.TAB).invoke() as ArrayList<String>
    }

    /**
     * onCreate casts index 0 to SpotOrderListHistoryFragment and index 1 to
     * SpotTradeListHistoryFragment, so the list must hold those types in that order or a
     * ClassCastException follows.
     */
    val fragments:ArrayList<Fragment> by lazy {
        KycTabProvider(7).invoke() as ArrayList<Fragment>
    }


    /**
     * Maps the pager position to a filter-indicator update: page 0 passes 14, page 1 passes 15,
     * and any other position makes no call.
     */
    fun refreshCurrentTab() {
        when (mBinding.pager.currentItem) {
            0 -> viewModel.updateFilterIndicator(14)
            1 -> viewModel.updateFilterIndicator(15)
        }
    }

    /**
     * Lazy because TabProvider reads mBinding.indicator; it is first touched at registration in
     * onCreate, after mBinding is assigned, and onDestroy unregisters the same instance.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        TabProvider(this, TabProvider.PAGE_CALLBACK).invoke() as ViewPager2.OnPageChangeCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityTradeOrderHisotryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.navigationBar.setToolBarEndIcon(2131231299)
        mBinding.navigationBar.setToolBarEndIconClicker(
            ViewClickDispatcher(this, 21)
        )
        // The icon's activated state and tint follow filterActive, and a null value counts as
        // inactive; the callback runs only when the property changes.
        viewModel.filterActive.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.navigationBar.mToolEndIcon.isActivated = viewModel.filterActive.get() ?: false
                if (mBinding.navigationBar.mToolEndIcon.isActivated) {
                    mBinding.navigationBar.mToolEndIcon.setTintColor(2131099700)
                } else {
                    mBinding.navigationBar.mToolEndIcon.setTintColor(2131100039)
                }
            }
        }.also { filterActiveCallback = it })
        val color = this.resources.getColor(2131099693)
        mBinding.indicator.setBackgroundColor(color)
        mBinding.pager.adapter = DynamicFragmentConnector(supportFragmentManager, lifecycle, fragments)
        mBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.pager.currentItem = 0
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        commonNavigator.setSkimOver(true)
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = TabAdapter(this)
        mBinding.indicator.navigator = commonNavigator



        // The defaultTab inside the initializer is the companion constant, because the local is
        // not yet in scope, so a missing tab extra means tab 0.
        val defaultTab = intent.getIntExtra("tab", defaultTab)
        // Each extra becomes null when absent, which clears the matching filter field instead of
        // keeping it; the getter defaults apply only if the stored extra has another type.
        var startTime: Long? = if (intent.hasExtra("startTime")) {
            intent.getLongExtra("startTime", Long.MIN_VALUE)
        } else null
        var endTime: Long? = if (intent.hasExtra("endTime")) {
            intent.getLongExtra("endTime", Long.MAX_VALUE)
        } else null
        var direction: String? = if (intent.hasExtra("direction")) {
            intent.getStringExtra("direction")
        } else null
        var symbolType: String? = if (intent.hasExtra("symbolType")) {
            intent.getStringExtra("symbolType")
        } else null
        // Kept nullable so the two targets can differ: with no extra, the view model filter gets
        // false while the order fragment gets null.
        val onlyFilled: Boolean? = if (intent.hasExtra("only_filled")) {
            intent.getBooleanExtra("only_filled", false)
        } else null

        intent.takeIf { it.hasExtra("fromBS") }?.let {
            fromBottomSheet = it.getBooleanExtra("fromBS", false)
        }

        // Only tab 0 or 1 receives the extras; any other value leaves both filters as they were.
        when (defaultTab) {
            0 -> {
                viewModel.orderFilter.startTime = startTime
                viewModel.orderFilter.endTime = endTime
                viewModel.orderFilter.direction = direction
                viewModel.orderFilter.symbolType = symbolType
                viewModel.orderFilter.onlyFilled = onlyFilled ?: false

                val fragment = fragments[0] as SpotOrderListHistoryFragment
                fragment.startTime = startTime
                fragment.endTime = endTime
                fragment.direction = direction
                fragment.instrumentName = symbolType
                fragment.onlyFilled = onlyFilled

                // The order fragment's page is reset to 1 even before it is resumed, but it
                // reloads now only if it is already resumed.
                fragment.pageNumber = 1
                if (fragment.isResumed) fragment.updateData()

            }
            1 -> {
                viewModel.tradeFilter.startTime = startTime
                viewModel.tradeFilter.endTime = endTime
                viewModel.tradeFilter.direction = direction
                viewModel.tradeFilter.symbolType = symbolType
                viewModel.tradeFilter.onlyFilled = onlyFilled ?: false

                val fragment = fragments[1] as SpotTradeListHistoryFragment
                fragment.startTime = startTime
                fragment.endTime = endTime
                fragment.direction = direction
                fragment.instrumentName = symbolType

                // The trade fragment gets no onlyFilled value, and its page reset and reload both
                // happen only when it is already resumed.
                if (fragment.isResumed) {
                    fragment.pageIndex = 1
                    fragment.updateData()
                }
            }
        }

        // Runs after the pager was set to position 0, so it reports page 0's indicator value.
        refreshCurrentTab()
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        // The view model from viewModels() can outlive this instance, and the filterActive
        // callback refers to mBinding, so leaving it registered would keep a destroyed screen
        // reachable.
        filterActiveCallback?.let { viewModel.filterActive.removeOnPropertyChangedCallback(it) }
    }

    companion object {
        /**
         * Opens the order-history tab with only_filled and fromBS set to true. A null startTime,
         * endTime or instrumentId writes no extra, so onCreate reads it as null. Example:
         * start(ctx, null, null, "BUY", null) gives direction BUY, no time bounds and no symbol
         * filter.
         */
        fun start(
            context: Context,
            startTime: Long?,
            endTime: Long?,
            direction: String,
            instrumentId: String?
        ) {
            context.startActivity(Intent(context, SpotOrderRecordsAct::class.java).apply {
                putExtra("tab", 0)
                putExtra("direction", direction)
                startTime?.let { putExtra("startTime", startTime) }
                endTime?.let { putExtra("endTime", endTime) }
                instrumentId?.let { putExtra("symbolType", instrumentId) }
                putExtra("only_filled", true)
                putExtra("fromBS", true)
            })
        }
        const val defaultTab = 0
    }

    /**
     * Gives the CommonNavigator one title view per tabTitles entry, and each title handles its own
     * click through TabSelectClickListener with its index.
     */
    class TabAdapter(val activity: SpotOrderRecordsAct) : CommonNavigatorAdapter() {
        override fun getCount() = activity.tabTitles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return SecondColorTransitionPagerTitleView(context).apply {
                text = activity.tabTitles[index]
                normalColor = activity.resources.getColor(2131101054)
                selectedColor = activity.resources.getColor(2131101053)
                setOnClickListener(
                    TabSelectClickListener(activity, index, 10, this)
                )
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                setColors(activity.resources.getColor(2131100037, null))
            }
        }
    }
}
