/*
 * Shows two pages of transaction history in a ViewPager2, with a tab strip above it and a filter
 * panel opened from the toolbar. The first tab builds its page with coinType "100" and the second
 * with "200". onCreate reads the intent extras into the shared companion filters and the starting
 * tab before the pager, the tab strip and the toolbar button are wired. The filter panel gets the
 * current tab's filter object and hands its result back through dispatchEvent. The page-change
 * callback registered in onCreate is removed again in onDestroy.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityAssetBillsBinding
import com.ixberel.exchange.future.assets.ui.fragment.TransactionHistoryFrg
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class AssetBillsAct : Hilt_AssetBillsAct() {
    /**
     * These filters live in the companion, so every instance shares them and they keep their
     * values across launches for as long as the process lives. Tab 0 always uses firstFilter and
     * tab 1 always uses secondFilter.
     */
    companion object {
        var firstFilter = DepoWithFilterEntity()
        var secondFilter = DepoWithFilterEntity()
    }

    /**
     * Index of the page to open first, taken from the "tabIndex" extra and applied after the
     * adapter is attached.
     */
    private var tabIndex: Int = 0
    lateinit var mBinding: ActivityAssetBillsBinding
    /**
     * Defaults to "100" when no "from" extra is given, which makes the "inner" flag apply to
     * firstFilter.
     */
    private var fromType = "100"

    val fragments by lazy {
        ArrayList<TransactionHistoryFrg>()
    }

    var pageSize = 16

    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        }
    }

    /**
     * Title order must match the fragment order, so index 0 is the coinType "100" page and index 1
     * is the "200" page.
     */
    private val titles by lazy {
        arrayListOf(
            getString(R.string.contract_transfer),
            getString(R.string.quick_transfer)
        )
    }

    var filterFragment: DepoWithFilterFragment? = null

    override fun onViewEvents() {
        handleEvent<TransactionHistoryVm, AssetBillsAct, SelctTimePopEvent>()
        handleEvent<TransactionHistoryVm, AssetBillsAct, SelectCoinBottomPopEvent>()
        handleEvent<TransactionHistoryVm, AssetBillsAct, SelectItemReturnIndexPopEvent>()
        handleEvent<TransactionHistoryVm, AssetBillsAct, LoadingEvent>()
        handleEvent<TransactionHistoryVm, AssetBillsAct, StartActivityEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityAssetBillsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Each extra is read only when the intent carries a Bundle. Without one, the companion
        // filters keep whatever earlier launches left in them.
        intent.extras?.getString("from")?.let { this.fromType = it }
        intent.extras?.getString("CoinType")?.let {
            firstFilter.coin = it
            secondFilter.coin = it
        }
        // The flag goes only to the filter of the tab named by "from". Example: from="200" with
        // inner=1 sets secondFilter.filterEnabled to true. With extras present but no "inner" key,
        // the default 0 sets the flag to false.
        intent.extras?.let {
            val inner = it.getInt("inner", 0)
            if (this.fromType == "100") {
                firstFilter.filterEnabled = inner == 1
            } else {
                secondFilter.filterEnabled = inner == 1
            }
        }
        intent.extras?.let { this.tabIndex = it.getInt("tabIndex", 0) }

        // The list is rebuilt here so it holds exactly the two pages, in title order.
        fragments.clear()
        fragments.addAll(
            listOf(
                TransactionHistoryFrg().apply { coinType = "100" },
                TransactionHistoryFrg().apply { coinType = "200" }
            )
        )

        // The adapter reads this same list, so its size sets the page count.
        mBinding.viewPager.adapter = DynamicFragmentConnector(
            supportFragmentManager, this.lifecycle, fragments
        );
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        UIUtils.increaseTouchSlop(mBinding.viewPager)
        val commonNavigator = CommonNavigator(this);
        commonNavigator.isAdjustMode = false
        commonNavigator.isSkimOver = false
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The indicator line is 2dp tall, converted to pixels for the current screen
                // density.
                indicator.setLineHeight(CommonUtilsOfSystem.dpToPx(context, 2.0f).toFloat())
                indicator.setColors(resources.getColor(2131100037, null))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = SecondColorTransitionPagerTitleView(context)
                pagerTitleView.text = titles[index]
                pagerTitleView.normalColor = resources.getColor(R.color.base__textColor, null)
                pagerTitleView.selectedColor =
                    resources.getColor(R.color.base__base_green, null)
                pagerTitleView.setOnClickListener {
                    // Only indices 0 and 1 exist, so the switch is always animated. The indicator
                    // is also told about the new selection directly.
                    mBinding.viewPager.setCurrentItem(index, index <= 1)
                    mBinding.magicIndicator.onPageSelected(index)
                }
                return pagerTitleView
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        UIUtils.increaseTouchSlop(mBinding.viewPager)
        // Jumping without animation means the first frame already shows the requested tab.
        mBinding.viewPager.setCurrentItem(tabIndex, false)
        mBinding.navigationBar.setToolBarEndIcon(R.drawable.base__kline_full_more_icon)
        mBinding.navigationBar.setToolBarEndIconClicker {
            // The filter panel is created once per tab and reused while that tab stays selected
            val fragment = filterFragment?.takeIf { it.type == mBinding.viewPager.currentItem } ?: DepoWithFilterFragment(mBinding.viewPager.currentItem, if (mBinding.viewPager.currentItem == 0) firstFilter else secondFilter, ::dispatchEvent) { filterFragment?.dismissAllowingStateLoss() }.also { filterFragment = it }
            fragment.show(supportFragmentManager, null)
        }
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    /** Confirm of the filter panel (CallbackDispatcher case 16: store the tab's filter, refresh it, close the panel). */
    fun dispatchEvent(entity: DepoWithFilterEntity) {
        // A new dispatcher is built for each confirm and called straight away with the panel's
        // entity.
        com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher(this, 16)(entity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the registration made in onCreate.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
