/*
 * Shows four pages of fragments in a ViewPager2 with a MagicIndicator tab strip, and lets a filter
 * sheet narrow the page on screen. pageChangeListener keeps currentTab in step with the pager. The
 * toolbar filter icon opens an OrdersFilterFragment with that tab's stored entity, and
 * dispatchEvent saves the applied entity for the tab and passes it to the matching fragment. The
 * fragment list, the tab titles and the when branches all rely on the same page order.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.databinding.ActivityLeaderTradePortHisotryBinding
import com.ixberel.exchange.future.calculator.ui.activity.TabSwitchListener
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOpenOrderFrg
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOrderHistoryFrg
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherProfitFrg
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherTradeHistoryFrg
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView
import android.content.Context

@AndroidEntryPoint
class LeaderPortRecordsAct : Hilt_LeaderPortRecordsAct() {
    lateinit var mBinding : ActivityLeaderTradePortHisotryBinding;


    /**
     * Page index from 0 to 3; it starts at DEFAULT_TAB and is changed only by pageChangeListener.
     */
    var currentTab = DEFAULT_TAB
    var filterFragment: OrdersFilterFragment? = null
    /**
     * One entity per page, A for page 0 through D for page 3; each is replaced when a filter is
     * applied on its page.
     */
    var filterEntityA = OrdersFilterEntity()
    var filterEntityB = OrdersFilterEntity()
    var filterEntityC = OrdersFilterEntity()
    var filterEntityD = OrdersFilterEntity()

    private val titles by lazy {

        // Built once, so the adapter and the casts in dispatchEvent share the same fragment
        // instances.
        arrayListOf<Fragment>(TeacherOpenOrderFrg(), TeacherOrderHistoryFrg(), TeacherTradeHistoryFrg(), TeacherProfitFrg())

    }
    /**
     * Tracks the visible page so an applied filter goes to the entity of the tab on screen, and
     * moves the tab indicator with the pager.
     */
    private val pageChangeListener by lazy {
        ViewPagerIndicatorSyncHandler(mBinding.magicIndicator) { currentTab = it }
    }
    private val tabTitles by lazy {
        // Same order as the fragments; getCount uses its size as the tab count.
        arrayListOf(
            getString(R.string.portfolio_leader_open_order),
            getString(R.string.portfolio_leader_order_his),
            getString(R.string.portfolio_detail_tab_his),
            getString(R.string.portfolio_leader_profit_split)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityLeaderTradePortHisotryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.vpContainer.adapter = DynamicFragmentConnector(supportFragmentManager ,lifecycle, titles)
        // Unregistered in onDestroy.
        mBinding.vpContainer.registerOnPageChangeCallback(pageChangeListener)
        UIUtils.increaseTouchSlop(mBinding.vpContainer)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                LinePagerIndicator(context).apply {
                    setColors(this@LeaderPortRecordsAct.resources.getColor(R.color.color_50_black_translucent_transparent))
                    return this
                }

            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                // The text comes from tabTitles[index], and a tap hands this index to
                // TabSwitchListener.
                SecondColorTransitionPagerTitleView(context).apply {
                    text = tabTitles[index]
                    normalColor = this@LeaderPortRecordsAct.resources.getColor(R.color.color_text_primary)
                    selectedColor = this@LeaderPortRecordsAct.resources.getColor(R.color.color_text_highlight)
                    setOnClickListener(TabSwitchListener(index, 2, this@LeaderPortRecordsAct))
                    return this
                }

            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // Opens on currentTab, which is still 0 at this point.
        mBinding.vpContainer.setCurrentItem(currentTab)
        mBinding.toolBar.setToolBarEndIcon(R.drawable.ic_filter)
        var navEndIconClick1 = View.OnClickListener {
            // A new filter sheet is built on every tap. currentTab is read when a filter is
            // applied, not when the sheet opens.
            // Pages 0 to 3 use filter types 3 to 6, each with its own tab's entity.
            val entity = when (currentTab) {
                0 -> filterEntityA
                1 -> filterEntityB
                2 -> filterEntityC
                else -> filterEntityD
            }
            // The applied entity comes back through dispatchEvent, and the last lambda only
            // dismisses the sheet. For example, on page 2 the sheet gets type 5 and filterEntityC.
            filterFragment = OrdersFilterFragment(currentTab + 3, entity, ::dispatchEvent) {
                filterFragment?.dismissAllowingStateLoss()
            }
            // showNow adds the sheet at once instead of queuing the transaction.
            filterFragment?.showNow(supportFragmentManager, filterFragment?.tag)
        }
        mBinding.toolBar.setToolBarEndIconClicker(navEndIconClick1)
        // Pull to refresh only ends the refresh at once; nothing is reloaded here.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.finishRefresh()
        }

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root);

    }



    /**
     * Applied filter: stored as the current tab's entity, then handed to that tab's fragment.
     */
    fun dispatchEvent(entity: OrdersFilterEntity) {
        // The sheet is closed here as well as in its own dismiss callback.
        filterFragment?.dismissAllowingStateLoss()
        // A currentTab outside 0 to 3 matches no branch, so the entity is neither stored nor
        // passed on. Each cast assumes titles keeps its page order; moving a fragment would throw
        // ClassCastException.
        when (currentTab) {
            0 -> { filterEntityA = entity; (titles[0] as TeacherOpenOrderFrg).updateTradeInfo(entity) }
            1 -> { filterEntityB = entity; (titles[1] as TeacherOrderHistoryFrg).updateTradeInfo(entity) }
            2 -> { filterEntityC = entity; (titles[2] as TeacherTradeHistoryFrg).updateTradeInfo(entity) }
            3 -> { filterEntityD = entity; (titles[3] as TeacherProfitFrg).updateTradeInfo(entity) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onCreate.
        mBinding.vpContainer.unregisterOnPageChangeCallback(pageChangeListener)
    }

    companion object {
        /**
         * The page shown first and the starting value of currentTab.
         */
        private const val DEFAULT_TAB = 0
    }
}
