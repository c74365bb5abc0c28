/*
 * Shows a leader's copy-trading history in four tabs: open orders, order history, trade history
 * and profit split history. Each tab is a fragment paged by a ViewPager2 and driven by a
 * MagicIndicator tab bar. The toolbar end icon opens an OrdersFilterFragment for the current page,
 * seeded with that page's own filter entity. On confirm, the returned entity replaces the stored
 * one and updateData pushes it into the matching fragment. The filter entities, mFragments,
 * mTitles and every when branch line up by index 0..3, so tab order must stay the same across all
 * of them.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.ActivityLeaderTradePortHisotryBinding
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeaOpenFragment
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeaOrderHisFragment
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeaProfitFragment
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeaTradeHisFragment
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class LeaderPortHisotryActivity : Hilt_LeaderPortHisotryActivity() {
    /**
     * Index of the tab last clicked in the indicator. It starts at 0, so the first page shows on
     * open. Swiping does not change it.
     */
    private var currentTab = 0

    companion object{
        /**
         * Starts the screen with no extras; nothing is read from the intent.
         */
        fun  start(ctx: Context){
            ctx.startActivity(Intent(ctx,LeaderPortHisotryActivity::class.java))
        }
    }

    lateinit var mBinding : ActivityLeaderTradePortHisotryBinding


    /**
     * Holds the open filter dialog so its confirm and cancel callbacks can dismiss it. Each icon
     * click replaces it.
     */
    var ordersFilterFragment: OrdersFilterFragment? = null

    /**
     * One filter per tab, kept between dialog openings, so reopening the dialog on a tab starts
     * from that tab's last confirmed filter.
     */
    var mOpenOrderFilterEntity = com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity()
    var mOrderHistoryFilterEntity = com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity()
    var mTradeHistoryFilterEntity = com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity()
    var mProfitSplitHistoryFilterEntity = com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity()

    /**
     * Position in this list is the tab index. updateData casts by position, so reordering the list
     * means changing those casts too.
     */
    private val mFragments:java.util.ArrayList<MyBaseFragment> by lazy {
        arrayListOf(TeaOpenFragment.newInstance(), TeaOrderHisFragment.newInstance(), TeaTradeHisFragment.newInstance(),
            TeaProfitFragment.newInstance()
        )
    }

    /**
     * Bound to the indicator so swipes move the tab highlight. It is registered in initTablayout
     * and unregistered in onDestroy.
     */
    private val mChangeCallback by lazy { MyViewPager2OnPageChangeCallback(mBinding.orderHistoryIndicator) }
    /**
     * Same order as mFragments; its size sets the number of tabs in the navigator.
     */
    private val mTitles:java.util.ArrayList<String> by lazy {
        arrayListOf(resources.getString(R.string.portfolio_leader_open_order),
            resources.getString( R.string.portfolio_leader_order_his),resources.getString(R.string.portfolio_detail_tab_his),
            resources.getString(R.string.portfolio_leader_profit_split))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityLeaderTradePortHisotryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initTablayout()
        mBinding.apply {
            topToolView.setToolBarEndIcon(R.drawable.ic_history_select)
            topToolView.setToolBarEndIconClicker {
                //过滤订单
                val type: Int
                val filterEntity : com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
                // Picks the filter and dialog type for the visible page. For example, page 2
                // passes mTradeHistoryFilterEntity with type 5. Any index outside 0..3 falls back
                // to the trade history filter with type 0.
                when(viewPager.currentItem){
                    0 -> {
                        filterEntity = mOpenOrderFilterEntity
                        type = 3
                    }
                    1 -> { filterEntity = mOrderHistoryFilterEntity
                        type = 4
                    }
                    2 -> {
                        filterEntity = mTradeHistoryFilterEntity
                        type = 5
                    }
                    3 -> {
                        filterEntity = mProfitSplitHistoryFilterEntity
                        type = 6
                    }
                    else -> {
                        filterEntity = mTradeHistoryFilterEntity
                        type = 0
                    }
                }

                ordersFilterFragment = OrdersFilterFragment(type,filterEntity,
                    {com->
                        LogUtil.log("mFilterEntity==set===${Gson().toJson(com)}")
                        // The page is read again when the result arrives, not captured when the
                        // dialog opened, and the result is stored for that page.
                        when(viewPager.currentItem){
                            0 -> { mOpenOrderFilterEntity = com }
                            1 -> { mOrderHistoryFilterEntity = com }
                            2 -> { mTradeHistoryFilterEntity = com }
                            3 -> {mProfitSplitHistoryFilterEntity = com }
                        }
                        // The dialog is dismissed first, then the new filter is applied to the
                        // current fragment.
                        ordersFilterFragment?.dismissAllowingStateLoss()
                        updateData()
                    }, {
                        ordersFilterFragment?.dismissAllowingStateLoss()
                    })
                ordersFilterFragment?.show(supportFragmentManager, "")
            }

            // refreshData reloads the current page. finishRefresh(200) closes the pull indicator
            // after a 200 ms delay.
            refreshLayout.setOnRefreshListener {
                refreshData()
                refreshLayout.finishRefresh(200)

            }
        }
    }

    /**
     * Hands the stored filter for the visible page to that page's fragment through its concrete
     * type. Any other index does nothing.
     */
    fun updateData(){
        when(mBinding.viewPager.currentItem){
            0 -> { (mFragments[0] as  TeaOpenFragment).updateTradeInfo(mOpenOrderFilterEntity) }
            1 -> {
                (mFragments[1] as TeaOrderHisFragment).updateTradeInfo(mOrderHistoryFilterEntity)
            }
            2 -> {
                (mFragments[2] as TeaTradeHisFragment).updateTradeInfo(mTradeHistoryFilterEntity)
            }
            3 -> {
                (mFragments[3] as TeaProfitFragment).updateTradeInfo(mProfitSplitHistoryFilterEntity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happened in initTablayout, so the lazy callback already exists here and the
        // same instance is removed.
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
    }

    private fun initTablayout(){
        mBinding.viewPager.apply {
            // The adapter receives the same list that updateData and refreshData index into, so
            // fragment positions match pager positions.
            adapter = MyFragmentStateAdapter(mFragments, supportFragmentManager, lifecycle)
            this.registerOnPageChangeCallback(mChangeCallback)
        }
        mBinding.viewPager.apply {
            SystemUtils.initViewpager2(this)
        }
        // The indicator is built after the adapter and callback are in place; only then is the
        // starting page selected.
        initMagicIndicator()//导航栏
        mBinding.viewPager.currentItem = currentTab

    }

    private fun initMagicIndicator() {
        val navigator = CommonNavigator(this)
        navigator.isEnablePivotScroll = true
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
                // A title click moves the pager. The registered page callback then moves the
                // indicator highlight.
                colorTransitionPagerTitleView.setOnClickListener { view ->
                    currentTab = index
                    mBinding.viewPager.currentItem = currentTab
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.iv_common))
                return indicator
            }
        }
        mBinding.orderHistoryIndicator.navigator = navigator
    }

    private fun refreshData(){
        // Delegates to the fragment at the pager's current position through
        // MyBaseFragment.refreshData.
        mFragments[mBinding.viewPager.currentItem].refreshData()
        mBinding.refreshLayout.finishRefresh(200)
    }
}
