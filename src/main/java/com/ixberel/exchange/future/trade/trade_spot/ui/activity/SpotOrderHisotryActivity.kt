/*
 * Hosts the spot order history and trade history lists as two pages of a ViewPager2, with a tab
 * indicator above them and a filter button in the toolbar. Launch extras are read once in
 * onCreate. They are copied into the shared SpotHistoryViewModel filter entity for the requested
 * tab and passed to that tab's fragment, and then the pager moves to that tab. Each page change,
 * and the extras pass, stores the visible tab's value in filterActivated. A listener on
 * mFilterActivated toggles and tints the filter icon, and both listeners registered in onCreate
 * are removed in onDestroy.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.Observable
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.ActivityTradeOrderHisotryBinding
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOrderListHistoryFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeListHistoryFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.binding.tintColor
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class SpotOrderHisotryActivity : Hilt_SpotOrderHisotryActivity() {
    /**
     * Obtained through viewModels(), so it is scoped to this activity's ViewModelStore and
     * outlives configuration changes.
     */
    private val mHistoryViewModel: SpotHistoryViewModel by viewModels()

    /**
     * Assigned in onCreate before anything reads it; mChangeCallback and the property callback
     * both dereference it, so neither may run before inflation.
     */
    private lateinit var mBinding: ActivityTradeOrderHisotryBinding

    private var mCommonNavigator: CommonNavigator? = null

    /**
     * Kept so onDestroy can remove the exact instance it added; the view model outlives the
     * activity, so a callback left attached would keep the destroyed activity and its binding
     * reachable.
     */
    private var mFilterActivatedCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Index order matches mFragments and the TAB_ constants: index 0 is order history and index 1
     * is trade history. The navigator adapter takes its tab count from this list.
     */
    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.trade_order_history),
            resources.getString(R.string.trade_trade_history),
        )
    }
    /**
     * Built once per activity instance; onFilterClick and getIntentExtra index into it with the
     * TAB_ constants and cast the entries, so the order must stay aligned with those constants.
     */
    private val mFragments by lazy {
        arrayListOf<MyBaseFragment>(
            SpotOrderListHistoryFragment.newInstance(InstrumentKind.Spot),
            SpotTradeListHistoryFragment.newInstance(InstrumentKind.Spot)
        )
    }

    /**
     * Lazy because it reads mBinding.indicator, which exists only after inflation; it is first
     * touched in initTabLayout. Its lambda calls updateFilterState so that filterActivated follows
     * the visible page.
     */
    private val mChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.indicator) {
            updateFilterState()
        }
    }

    companion object {
        /**
         * Page indices in the pager, also used as indices into mFragments and mTitles and as the
         * value of the "tab" extra.
         */
        const val TAB_ORDER_HISTORY = 0
        const val TAB_TRADE_HISTORY = 1

        /**
         * Sends no extras, so getIntentExtra falls back to the order history tab, with every
         * filter null and only_filled treated as false.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, SpotOrderHisotryActivity::class.java)
            ctx.startActivity(intent)
        }

        /**
         * Null arguments are left out of the intent, so the hasExtra checks in getIntentExtra turn
         * them back into null. only_filled is always true on this path. Example: start(ctx,
         * TAB_TRADE_HISTORY, 1000L, null, "buy", null) sends tab 1, startTime 1000 and direction,
         * and the trade tab then reads endTime and symbolType as null.
         */
        fun start(ctx: Context, tab: Int, startTime: Long?, endTime: Long?, direction: String?, mSymbolType: String?) {
            val intent = Intent(ctx, SpotOrderHisotryActivity::class.java)
            intent.putExtra("tab", tab)
            direction?.let { intent.putExtra("direction", direction) }
            startTime?.let { intent.putExtra("startTime", startTime) }
            endTime?.let { intent.putExtra("endTime", endTime) }
            mSymbolType?.let { intent.putExtra("symbolType", mSymbolType) }

            intent.putExtra("only_filled", true)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before inflation, so anything it applies to the activity is in place when the
        // layout inflates.
        SystemUtils.initTheme(this)

        mBinding = ActivityTradeOrderHisotryBinding.inflate(this.layoutInflater)
        setContentView(mBinding.root)

        mBinding.topToolView.setToolBarEndIcon(R.drawable.ic_history_select)
        mBinding.topToolView.setToolBarEndIconClicker { onFilterClick() }


        // Mirrors mFilterActivated onto the end icon: a null value counts as not activated, the
        // activated state tints bg_theme and the inactive state tints iv_common_grey.
        mHistoryViewModel.mFilterActivated.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.topToolView.mToolEndIcon.isActivated = (mHistoryViewModel.mFilterActivated.get() ?: false)
                if (mBinding.topToolView.mToolEndIcon.isActivated) {
                    tintColor(mBinding.topToolView.mToolEndIcon, R.color.bg_theme)
                } else {
                    tintColor(mBinding.topToolView.mToolEndIcon, R.color.iv_common_grey)
                }
            }

        }.also { mFilterActivatedCallback = it })


        mBinding.indicator.setBackgroundColor(resources.getColor(R.color.bg_second))


        // Must run before getIntentExtra, because getIntentExtra moves the pager to the requested
        // tab and that needs the adapter set.
        initTabLayout()

        getIntentExtra()
    }

    /**
     * Only the visible page's fragment is handed over. The arguments 14 and 15 match the values
     * updateFilterState stores for the same tabs, and any other currentItem does nothing.
     */
    private fun onFilterClick() {
        if (mBinding.viewPager2.currentItem == TAB_ORDER_HISTORY) {
            val fragment = mFragments[TAB_ORDER_HISTORY]
            mHistoryViewModel.onFilterClick(14, fragment, supportFragmentManager)
        } else if (mBinding.viewPager2.currentItem == TAB_TRADE_HISTORY) {
            val fragment = mFragments[TAB_TRADE_HISTORY]
            mHistoryViewModel.onFilterClick(15, fragment, supportFragmentManager)
        }

    }

    private fun getIntentExtra() {
        var startTime: Long?
        var endTime: Long?
        var direction: String?
        var symbolType: String?
        var tab = intent.getIntExtra("tab", TAB_ORDER_HISTORY)
        startTime = if (intent.hasExtra("startTime")) {
            intent.getLongExtra("startTime", Long.MIN_VALUE)
        } else {
            null
        }
        endTime = if (intent.hasExtra("endTime")) {
            intent.getLongExtra("endTime", Long.MAX_VALUE)
        } else {
            null
        }
        direction = if (intent.hasExtra("direction")) {
            intent.getStringExtra("direction")
        } else {
            null
        }
        symbolType = if (intent.hasExtra("symbolType")) {
            intent.getStringExtra("symbolType")
        } else {
            null
        }
        // Stays null when the extra is missing. The filter entity then gets false, while the order
        // fragment receives the null as given.
        val onlyFilled = if (intent.hasExtra("only_filled")) {
            intent.getBooleanExtra("only_filled", false)
        } else {
            null
        }


        // Only the requested tab's filter entity and fragment are seeded, and the other tab keeps
        // whatever the view model already holds. A tab value other than 0 or 1 seeds nothing.
        when (tab) {
            TAB_ORDER_HISTORY -> {
                mHistoryViewModel.mOrderHistoryFilterEntity.setStartTime(startTime)
                mHistoryViewModel.mOrderHistoryFilterEntity.setEndTime(endTime)
                mHistoryViewModel.mOrderHistoryFilterEntity.setDirection(direction)
                mHistoryViewModel.mOrderHistoryFilterEntity.setInstrument_name(symbolType)
                mHistoryViewModel.mOrderHistoryFilterEntity.setOnly_filled(onlyFilled ?: false)
                (mFragments[TAB_ORDER_HISTORY] as SpotOrderListHistoryFragment).updateTradeInfo(
                    startTime, endTime, direction, symbolType, onlyFilled
                )
            }

            TAB_TRADE_HISTORY -> {
                mHistoryViewModel.mTradeHistoryFilterEntity.setStartTime(startTime)
                mHistoryViewModel.mTradeHistoryFilterEntity.setEndTime(endTime)
                mHistoryViewModel.mTradeHistoryFilterEntity.setDirection(direction)
                mHistoryViewModel.mTradeHistoryFilterEntity.setInstrument_name(symbolType)
                mHistoryViewModel.mTradeHistoryFilterEntity.setOnly_filled(onlyFilled ?: false)
                (mFragments[TAB_TRADE_HISTORY] as SpotTradeListHistoryFragment).updateTradeInfo(
                    startTime, endTime, direction, symbolType
                )
            }
        }
        // Jumps without animation, then sets filterActivated directly instead of waiting for a
        // page callback.
        mBinding.viewPager2.setCurrentItem(tab, false)
        updateFilterState()
    }

    /**
     * Maps the visible page to filterActivated: page 0 stores 14, page 1 stores 15, and any other
     * page leaves the value unchanged.
     */
    fun updateFilterState() {
        when (mBinding.viewPager2.currentItem) {
            TAB_ORDER_HISTORY -> mHistoryViewModel.filterActivated = 14
            TAB_TRADE_HISTORY -> mHistoryViewModel.filterActivated = 15
        }
    }


    private fun initTabLayout() {
        // setCurrentItem(0) resets to the first page; getIntentExtra later moves the pager to the
        // requested tab.
        mBinding.viewPager2.adapter = MyFragmentStateAdapter(mFragments, supportFragmentManager, lifecycle)
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        mBinding.viewPager2.setCurrentItem(0)

        mCommonNavigator = CommonNavigator(this)
        val navigator = mCommonNavigator!!
        navigator.isAdjustMode = false
        navigator.isSkimOver = true
        navigator.setmRightMargin(mRightSecond)


        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SecondColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTitles[index]
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                colorTransitionPagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                // Sets the pager page and also notifies the indicator directly, then marks this
                // title selected.
                colorTransitionPagerTitleView.setOnClickListener {
                    mBinding.viewPager2.currentItem = index
                    mBinding.indicator.onPageSelected(index)
                    colorTransitionPagerTitleView.isSelected = true
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // A single colour, so the underline looks the same under every tab.
                linePagerIndicator.setColors(resources.getColor(R.color.iv_common,null))
                return linePagerIndicator
            }

        }

        mBinding.indicator.navigator = navigator
    }


    /**
     * Removes both listeners added during setup; the property callback is removed only if it was
     * stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager2.unregisterOnPageChangeCallback(mChangeCallback)
        mFilterActivatedCallback?.let { mHistoryViewModel.mFilterActivated.removeOnPropertyChangedCallback(it) }
    }
}
