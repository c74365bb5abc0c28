/*
 * Shows perpetual-contract history in three swipeable tabs: orders, trades and closed positions.
 * Each tab has a title strip and a filter icon in the toolbar. onCreate first sets up the toolbar
 * icon and starts watching the view model's filter flag. It then builds the pager and navigator,
 * and last of all applies the launch extras to the requested tab's filter entity and that tab's
 * fragment. Page changes reach updateFilterState through mChangeCallback, which records the
 * current tab index in the view model. onDestroy removes both listeners.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.ActivityTradeOrderHisotryBinding
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualClosedPositionListFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualOrderListHistoryFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeListHistoryFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.binding.tintColor
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * Hilt injects this activity through the generated Hilt_ base class, so the view model and its
 * dependencies are supplied before onCreate runs.
 */
@AndroidEntryPoint
class PerpetualOrderHisotryActivity : Hilt_PerpetualOrderHisotryActivity() {

    /**
     * Assigned in onCreate before initTabLayout, which is the first code to touch mChangeCallback;
     * that lazy reads mBinding.indicator, so the binding must already exist.
     */
    private lateinit var mBinding: ActivityTradeOrderHisotryBinding
    private var mCommonNavigator: CommonNavigator? = null
    /**
     * Kept so onDestroy can detach the same instance. The view model comes from viewModels(), so
     * it outlives a recreated activity and would otherwise keep a reference to the destroyed one.
     */
    private var mFilterActivatedCallback: Observable.OnPropertyChangedCallback? = null
    companion object {
        /**
         * These indices must match the order of mTitles and mFragments, because both lists are
         * read by position.
         */
        const val ORDER_HISTORY_INDEX = 0
        const val TRADE_HISTORY_INDEX = 1
        const val CLOSED_POSITION_INDEX = 2

        /**
         * Launches with no extras, so getIntentExtra falls back to tab 0, null filters,
         * only_filled false and isFromBS false.
         */
        fun start(
            ctx: Context
        ) {
            ctx.startActivity(
                Intent(
                    ctx,
                    PerpetualOrderHisotryActivity::class.java,
                )
            )
        }
        /**
         * Null arguments are left out of the Intent rather than written as null. The receiver then
         * sees the extra as absent and stores null in the filter entity.
         */
        fun start(
            ctx: Context,
            tab: Int,
            startTime: Long?,
            endTime: Long?,
            direction: String?,
            mSymbolType: String?,

        ) {
            ctx.startActivity(
                Intent(
                    ctx,
                    PerpetualOrderHisotryActivity::class.java,
                ).apply {
                    putExtra("tab", tab)
                    direction?.let {
                        putExtra("direction", direction)
                    }
                    startTime?.let {
                        putExtra("startTime", startTime)

                    }
                    endTime?.let {
                        putExtra("endTime", endTime)

                    }
                    mSymbolType?.let {
                        putExtra("symbolType", mSymbolType)

                    }
                    // Both flags are set on every launch made through this overload.
                    // getIntentExtra copies only_filled into the selected tab's filter and fromBS
                    // into isFromBS.
                    putExtra("only_filled", true)
                    putExtra("fromBS", true)
                }

            )



        }
    }

    private val mOrderHistoryViewModel: PerpHistoryViewModel by viewModels()
    /**
     * Lazy so resources are read only after the activity is attached; the position of each title
     * matches the tab index constants.
     */
    private val mTitles: ArrayList<String> by lazy {
        arrayListOf(
            resources.getString(com.ixberel.exchange.R.string.trade_order_history),
            resources.getString(com.ixberel.exchange.R.string.trade_trade_history),
            resources.getString(com.ixberel.exchange.R.string.orderhistory_tab_closed_position)

        )
    }
    /**
     * Forwards each page selection to the indicator and then calls updateFilterState. It is
     * created when initTabLayout first registers it.
     */
    private val mChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.indicator, {
            updateFilterState()
        })
    }
    /**
     * Created once per activity instance. The pager adapter, onFilterClick and updateData all
     * index into this same list, and updateData casts entries to concrete types by position.
     */
    private val mFragments: ArrayList<MyBaseFragment> by lazy {
        arrayListOf(
            PerpetualOrderListHistoryFragment.newInstance(),
            PerpetualTradeListHistoryFragment.newInstance(),
            PerpetualClosedPositionListFragment.newInstance(InstrumentKind.Perpetual)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityTradeOrderHisotryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.topToolView.setToolBarEndIcon(com.ixberel.exchange.R.drawable.ic_history_select)
        // Tapping the end icon opens the filter for whichever tab is currently shown.
        mBinding.topToolView.setToolBarEndIconClicker {
            onFilterClick()
        }
        // get() may return null, which is treated as false. Activated tints the icon with
        // bg_theme, otherwise with iv_common_grey.
        mOrderHistoryViewModel.mFilterActivated.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.topToolView.mToolEndIcon.isActivated =
                    mOrderHistoryViewModel.mFilterActivated.get() ?: false
                if (mBinding.topToolView.mToolEndIcon.isActivated) {
                    tintColor(
                        mBinding.topToolView.mToolEndIcon,
                        com.ixberel.exchange.R.color.bg_theme
                    )
                } else {
                    tintColor(
                        mBinding.topToolView.mToolEndIcon,
                        com.ixberel.exchange.R.color.iv_common_grey
                    )

                }

            }
        }.also { mFilterActivatedCallback = it })


        mBinding.indicator.setBackgroundColor(resources.getColor(com.ixberel.exchange.R.color.bg_second))
        // initTabLayout must run before getIntentExtra, which sets the pager's current item and
        // relies on the adapter being attached.
        initTabLayout()

        getIntentExtra()


    }

    /**
     * Passes the view model the current tab index and that tab's fragment. A current item outside
     * 0 to 2 does nothing.
     */
    private fun onFilterClick() {
        when (mBinding.viewPager2.currentItem) {
            ORDER_HISTORY_INDEX -> {
                val fragment = mFragments.get(ORDER_HISTORY_INDEX)
                mOrderHistoryViewModel.onFilterClick(
                    ORDER_HISTORY_INDEX,
                    fragment,
                    supportFragmentManager
                )
            }

            TRADE_HISTORY_INDEX -> {
                val fragment = mFragments.get(TRADE_HISTORY_INDEX)
                mOrderHistoryViewModel.onFilterClick(
                    TRADE_HISTORY_INDEX,
                    fragment,
                    supportFragmentManager
                )

            }
            CLOSED_POSITION_INDEX -> {
                val fragment = mFragments.get(CLOSED_POSITION_INDEX)
                mOrderHistoryViewModel.onFilterClick(
                    CLOSED_POSITION_INDEX,
                    fragment,
                    supportFragmentManager
                )


            }
        }
    }

    /**
     * Each branch stores the same value as currentItem, so filterActivated only ever receives 0, 1
     * or 2. Any other position leaves it unchanged.
     */
    fun updateFilterState() {
        when (mBinding.viewPager2.currentItem) {
            ORDER_HISTORY_INDEX -> {

                mOrderHistoryViewModel.filterActivated = ORDER_HISTORY_INDEX

            }
            TRADE_HISTORY_INDEX -> {

                mOrderHistoryViewModel.filterActivated = TRADE_HISTORY_INDEX


            }
            CLOSED_POSITION_INDEX -> {

                mOrderHistoryViewModel.filterActivated = CLOSED_POSITION_INDEX

            }

        }

    }

    /**
     * Pushes the current tab's filter entity from the view model to its fragment. Only the
     * order-history fragment also receives isFromBS.
     */
    private fun updateData() {

        when (mBinding.viewPager2.currentItem) {
            ORDER_HISTORY_INDEX -> {
                val fragment = mFragments.get(ORDER_HISTORY_INDEX) as PerpetualOrderListHistoryFragment
                fragment.updateTradeInfo(
                    mOrderHistoryViewModel.mOrderHistoryFilterEntity,
                    isFromBS
                )

            }
            TRADE_HISTORY_INDEX -> {
                val fragment = mFragments.get(TRADE_HISTORY_INDEX) as PerpetualTradeListHistoryFragment
                fragment.updateTradeInfo(mOrderHistoryViewModel.mTradeHistoryFilterEntity)


            }
            CLOSED_POSITION_INDEX -> {
                val fragment = mFragments.get(CLOSED_POSITION_INDEX) as PerpetualClosedPositionListFragment
                fragment.updateTradeInfo(mOrderHistoryViewModel.mClosedFilterEntity)


            }

        }
    }

    /**
     * Stays false unless the launch Intent carries fromBS.
     */
    private var isFromBS = false

    private fun getIntentExtra() {
        // Without a tab extra the activity opens on order history (0).
        val tab = intent.getIntExtra("tab", ORDER_HISTORY_INDEX)
        // hasExtra turns a missing value into null instead of a sentinel. The MIN_VALUE and
        // MAX_VALUE defaults apply only if the extra exists but is not a Long.
        val mStartTime = if (intent.hasExtra("startTime")) {
            intent.getLongExtra("startTime", Long.MIN_VALUE)
        } else {
            null
        }
        val mEndTime = if (intent.hasExtra("endTime")) {
            intent.getLongExtra("endTime", Long.MAX_VALUE)
        } else {
            null
        }
        val mDirection =
            if (intent.hasExtra("direction"))
                intent.getStringExtra("direction")
            else {
                null
            }
        val mSymbolType = if (intent.hasExtra("symbolType"))
            intent.getStringExtra("symbolType")
        else {
            null
        }
        // True only when launched through the overload with filter arguments, since that overload
        // always puts only_filled true.
        val isUnfilled = if (intent.hasExtra("only_filled")) {
            intent.getBooleanExtra("only_filled", false)
        } else {
            false
        }
        if (intent.hasExtra("fromBS")) {
            isFromBS = intent.getBooleanExtra("fromBS", false)
        }
        // Switches to the requested tab. For example, tab 1 shows trade history, and only
        // mTradeHistoryFilterEntity below receives the extras.
        mBinding.viewPager2.setCurrentItem(tab)
        // The other two entities keep whatever values the view model already holds. A tab outside
        // 0 to 2 writes none of them.
        when (tab) {
            ORDER_HISTORY_INDEX -> {
                mOrderHistoryViewModel.mOrderHistoryFilterEntity.startTime = mStartTime
                mOrderHistoryViewModel.mOrderHistoryFilterEntity.endTime = mEndTime
                mOrderHistoryViewModel.mOrderHistoryFilterEntity.direction = mDirection
                mOrderHistoryViewModel.mOrderHistoryFilterEntity.instrument_name = mSymbolType
                mOrderHistoryViewModel.mOrderHistoryFilterEntity.only_filled = isUnfilled

            }
            TRADE_HISTORY_INDEX -> {
                mOrderHistoryViewModel.mTradeHistoryFilterEntity.startTime = mStartTime
                mOrderHistoryViewModel.mTradeHistoryFilterEntity.endTime = mEndTime
                mOrderHistoryViewModel.mTradeHistoryFilterEntity.direction = mDirection
                mOrderHistoryViewModel.mTradeHistoryFilterEntity.instrument_name = mSymbolType
                mOrderHistoryViewModel.mTradeHistoryFilterEntity.only_filled = isUnfilled


            }
            CLOSED_POSITION_INDEX -> {
                mOrderHistoryViewModel.mClosedFilterEntity.startTime = mStartTime
                mOrderHistoryViewModel.mClosedFilterEntity.endTime = mEndTime
                mOrderHistoryViewModel.mClosedFilterEntity.direction = mDirection
                mOrderHistoryViewModel.mClosedFilterEntity.instrument_name = mSymbolType
                mOrderHistoryViewModel.mClosedFilterEntity.only_filled = isUnfilled

            }
        }
        // updateData reads mBinding.viewPager2.currentItem, so it sends the entity to the fragment
        // the pager reports after setCurrentItem. updateFilterState then records that same index.
        updateData()
        updateFilterState()

    }


    /**
     * Wires the fragment adapter and page callback to the pager, then attaches a MagicIndicator
     * CommonNavigator whose titles and underline follow the pager.
     */
    private fun initTabLayout() {
        mBinding.viewPager2.adapter = MyFragmentStateAdapter(
            mFragments,
            supportFragmentManager,
            lifecycle
        )
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        // Starts on order history; getIntentExtra may move to another tab afterwards.
        mBinding.viewPager2.setCurrentItem(ORDER_HISTORY_INDEX)
        mCommonNavigator = CommonNavigator(this)
        with(mCommonNavigator!!) {
            isAdjustMode = false
            isSkimOver = true
            setmRightMargin(mRightSecond)
            // getCount uses mTitles.size (3), which must equal mFragments.size so that every title
            // maps to a page.
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitles.size
                }

                // Each title fades between text_title_sub when unselected and text_title_main when
                // selected.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SecondColorTransitionPagerTitleView(context).apply {
                        setText(mTitles[index])
                        setIndictorTextSize(14f)
                        normalColor =
                            this@PerpetualOrderHisotryActivity.resources.getColor(com.ixberel.exchange.R.color.text_title_sub)

                        selectedColor = this@PerpetualOrderHisotryActivity.resources.getColor(com.ixberel.exchange.R.color.text_title_main)
                        // Clicking a title moves the pager and tells the indicator directly, so
                        // the strip updates without waiting for the page callback.
                        setOnClickListener {
                            mBinding.viewPager2.currentItem = index
                            mBinding.indicator.onPageSelected(index)
                            isSelected = true
                        }
                    }

                }

                // A single-colour underline drawn under the selected title.
                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setColors(
                            this@PerpetualOrderHisotryActivity.resources.getColor(
                                com.ixberel.exchange.R.color.iv_common,
                                null
                            )
                        )
                    }
                }


            }

        }
        mBinding.indicator.setNavigator(mCommonNavigator)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the page callback and the view model's property callback, so neither keeps a
        // reference to this destroyed activity.
        mBinding.viewPager2.unregisterOnPageChangeCallback(mChangeCallback)
        mFilterActivatedCallback?.let { mOrderHistoryViewModel.mFilterActivated.removeOnPropertyChangedCallback(it) }

    }
}
