/*
 * History screen with four tabs: a ViewPager2 of fragments and a MagicIndicator tab strip kept in
 * step with it, plus a filter dialog for each tab. The toolbar end icon opens an
 * OrdersFilterFragment for the page on screen, seeded with that page's stored OrdersFilterEntity.
 * Applying the filter calls dispatchEvent, which dismisses the dialog, saves the entity for that
 * page and passes it to the page's fragment. Page order must agree across fragmentList, titleList,
 * the four filter entities and the casts in dispatchEvent.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.databinding.ActivityPortfolioCopiedHisBinding
import com.ixberel.exchange.future.calculator.ui.activity.TabSwitchListener
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentClosedCopyFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentCopiedCopyFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentOrderCopyFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentTradeCopyFrg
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

@AndroidEntryPoint
class StudentCopiedRecordsAct : Hilt_StudentCopiedRecordsAct() {
    /**
     * Builds the toolbar action, the pager and the tab strip. The lazy fragmentList and titleList
     * are first built here, when the adapter and the navigator read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = ActivityPortfolioCopiedHisBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // fragmentCache lives in the companion object, so every instance of this activity in the
        // process shares it. Each onCreate resets keys 0 to 3 to null.
        fragmentCache[0] = null
        fragmentCache[1] = null
        fragmentCache[2] = null
        fragmentCache[3] = null
        mBinding.topNavigation.setToolBarEndIcon(R.mipmap.ic_dots)
        // currentItem is read when the icon is clicked, so the dialog opens for the page on screen
        // at that moment.
        mBinding.topNavigation.setToolBarEndIconClicker {
            // Pages 0 to 3 use filter types 10 to 13, each with its own tab's entity.
            val entity = when (mBinding.viewPager.currentItem) {
                0 -> filterEntity1
                1 -> filterEntity2
                2 -> filterEntity3
                else -> filterEntity4
            }
            // ::dispatchEvent is the apply callback, and the trailing lambda closes the dialog.
            // Both reach the dialog through filterFragment, which is why the next line stores it
            // before the dialog is shown.
            val fragment = OrdersFilterFragment(mBinding.viewPager.currentItem + 10, entity, ::dispatchEvent) {
                filterFragment?.dismissAllowingStateLoss()
            }
            this.filterFragment = fragment
            // showNow commits synchronously, so the dialog is added before this click handler
            // returns. An empty tag is passed.
            fragment.showNow(supportFragmentManager, "")
        }

        // The same fragmentList is handed to the adapter and later indexed by dispatchEvent.
        val adapter = DynamicFragmentConnector(
            supportFragmentManager,
            lifecycle,
            fragmentList
        )
        mBinding.viewPager.adapter = adapter
        // Page changes reach the tab strip through this callback, and onDestroy removes it again.
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        UIUtils.increaseTouchSlop(mBinding.viewPager)
        // currentTab is 0 at creation, so the first tab is shown.
        mBinding.viewPager.setCurrentItem(currentTab)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.setmRightMargin(lazyIntFirst)

        // The tab count comes from titleList, so it must keep four entries to line up with
        // fragmentList.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.setNormalColor(
                    resources.getColor(R.color.color_85909D)
                )
                simplePagerTitleView.setSelectedColor(
                    resources.getColor(R.color.color_EEF2F6)
                )
                // Each title gets a TabSwitchListener built from its index, the value 3 and this
                // activity.
                simplePagerTitleView.setOnClickListener(TabSwitchListener(index, 3, this@StudentCopiedRecordsAct))
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Only one color is passed, so the indicator line has that single color on every
                // tab.
                indicator.setColors(resources.getColor(R.color.color_76C64E_C6EC40))
                return indicator
            }
        }
        mBinding.magicIndicator.setNavigator(commonNavigator)

        // Fully qualified because the imported UIUtils is the one in com.ixberel.exchange.utils,
        // which is used above for the pager.
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Built once per activity instance, in title order: copied portfolios, closed portfolios,
     * order history, trade history.
     */
    private val fragmentList by lazy {
        arrayListOf<Fragment>(
            StudentCopiedCopyFrg(),
            StudentClosedCopyFrg(),
            StudentOrderCopyFrg(),
            StudentTradeCopyFrg()
        )
    }

    lateinit var mBinding: ActivityPortfolioCopiedHisBinding

    /**
     * Read only once, as the start page in onCreate; page changes do not write back to it.
     */
    var currentTab = 0

    /**
     * Four slots, one per tab, all starting as null.
     */
    val tabFilterTexts = arrayListOf<String?>(null, null, null, null)


    private val titleList by lazy {
        arrayListOf(
            getString(R.string.portfolio_stu_copied),
            getString(R.string.portfolio_manage_his_port),
            getString(R.string.trade_order_history),
            getString(R.string.trade_trade_history),
        )
    }

    /**
     * Lazy, so one instance is reused. unregisterOnPageChangeCallback in onDestroy only removes
     * the exact object that was registered.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.magicIndicator.onPageSelected(position) // 滑动切换viewPager2指示器也需要动态变化
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
    }

    /**
     * Registered as a field initializer, so it runs before the activity is started, as the
     * Activity Result API requires. The empty callback ignores any result.
     */
    private val filterResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

    }
    /**
     * One filter per page: filterEntity1 to filterEntity4 belong to pages 0 to 3. Each starts as a
     * default OrdersFilterEntity and is replaced by dispatchEvent when a filter is applied.
     */
    var filterEntity1: OrdersFilterEntity = OrdersFilterEntity()
    var filterEntity2: OrdersFilterEntity = OrdersFilterEntity()
    var filterEntity3: OrdersFilterEntity = OrdersFilterEntity()
    var filterEntity4 = OrdersFilterEntity()

    /**
     * Set each time the dialog is opened. dispatchEvent and the dialog's close lambda use it to
     * dismiss the dialog.
     */
    var filterFragment: OrdersFilterFragment? = null

    /**
     * Applied filter: stored as the shown tab's entity, then handed to that tab's fragment.
     */
    fun dispatchEvent(entity: OrdersFilterEntity) {
        // dismissAllowingStateLoss lets this run even after the activity state has been saved.
        filterFragment?.dismissAllowingStateLoss()
        // The casts depend on fragmentList order, and reordering that list makes them throw
        // ClassCastException. A page index outside 0 to 3 matches no branch, so the entity is
        // neither stored nor forwarded.
        when (mBinding.viewPager.currentItem) {
            0 -> { filterEntity1 = entity; (fragmentList[0] as StudentCopiedCopyFrg).updateTradeInfo(entity) }
            1 -> { filterEntity2 = entity; (fragmentList[1] as StudentClosedCopyFrg).updateTradeInfo(entity) }
            2 -> { filterEntity3 = entity; (fragmentList[2] as StudentOrderCopyFrg).updateTradeInfo(entity) }
            3 -> { filterEntity4 = entity; (fragmentList[3] as StudentTradeCopyFrg).updateTradeInfo(entity) }
        }
    }

    companion object {
        private val fragmentCache = hashMapOf<Int, Fragment?>()
    }
}
