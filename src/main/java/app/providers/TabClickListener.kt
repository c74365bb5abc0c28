/*
 * Routes a click on a pager tab title to the screen that owns the tabs. One listener class serves
 * many screens, and the integer kind picks the branch of onClick that runs and the types host and
 * titleView are cast to. Most branches move the owning pager, indicator or container helper to
 * index and mark the clicked title selected; some also reset view-model state and reload data.
 * host and titleView have no fixed roles: several branches expect the title view in host and the
 * screen in titleView, so each caller must pass them in the order its kind expects. A mismatched
 * kind and host type compiles fine but throws a ClassCastException only when the tab is tapped.
 */
package app.providers

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.databinding.DlgAdjustDemoFundsBinding
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding
import com.ixberel.exchange.databinding.PopChangeMarginBinding
import com.ixberel.exchange.databinding.PopWithdrawInputNameBinding
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualAccountFrg
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.fragment.ProjectCenterFrg
import com.ixberel.exchange.future.copy.ui.fragment.ProjectManagementFrg
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectTransferHistoryFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg
import com.ixberel.exchange.future.demotrading.ui.activity.DemoOrderRecordsMainAct
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg
import com.ixberel.exchange.future.demotrading.ui.widget.AdjustDemoFundsDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeAdjustLeverageNewDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeChangeMarginDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeTPSLDialog
import com.ixberel.exchange.future.demotrading.ui.widget.LeverageSliderUpdater
import com.ixberel.exchange.future.earn.activity.EarnSubscriptionAct
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment
import com.ixberel.exchange.future.home.ui.fragment.SearchArbitrageFragment
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageFragment
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment
import com.ixberel.exchange.future.market.ui.fragment.FavoMainFragment
import com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageViewModel
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommissionFragment
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommissionFragment
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByActionFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithDrawInputNameDialog
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment
import com.ixberel.exchange.sensors.App_HomeHotExposure
import com.ixberel.exchange.sensors.HotType
import com.ixberel.exchange.sensors.SensorsEventName
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

/**
 * Shared click listener for pager tab titles; [kind] picks the screen whose tab selection is handled.
 */
class TabClickListener(
    @JvmField val host: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val titleView: Any?,
) : View.OnClickListener {

    /**
     * Overload for callers holding a SimplePagerTitleView; it only reorders the arguments, so kind
     * still decides how titleView is cast and which role it plays.
     */
    constructor(host: Any?, index: Int, titleView: SimplePagerTitleView?, kind: Int)
            : this(host, index, kind, titleView)

    /**
     * Fixes kind at 26, the SearchArbitrageFragment branch; unlike the other constructors, index
     * comes first here.
     */
    constructor(
        index: Int,
        fragment: SearchArbitrageFragment?,
        titleView: SecondColorTransitionPagerTitleView?
    ) : this(fragment, index, 26, titleView)

    /**
     * Only the banner branch (kind 7) uses clicked; every other branch works from host, titleView
     * and index captured at construction.
     */
    override fun onClick(clicked: View) {
        // Casts are unchecked, so each kind must be paired with the exact host and titleView types
        // its branch expects. Any kind not listed, including values above 28, falls to the default
        // branch, which treats host as the title view and titleView as a FavoMainFragment.
        when (kind) {
            0 -> {
                val f = host as ProjectDataFrg
                // The helper and the stored tabIndex are updated first; the navigator is then
                // moved using tabIndex rather than index, so both agree before performance data is
                // reloaded.
                f.indicatorHelper.handlePageSelected(index, true)
                (titleView as ThirdColorTransitionPagerTitleView).isSelected = true
                f.tabIndex = index

                f.mBinding.tabIndicator.navigator.onPageSelected(f.tabIndex)
                f.loadPerformance()
            }

            1 -> {
                val f = host as ProjectTransferHistoryFrg
                f.indicatorHelper.handlePageSelected(index, true)
                f.mBinding.tabIndicator.onPageSelected(index)
                (titleView as ThirdColorTransitionPagerTitleView).isSelected = true
                val vm = f.viewModel
                // The old rows are cleared and the adapter notified before mode changes, so the
                // previous tab's data is not shown while loadData fetches the new list.
                vm.detailList.clear()
                vm.connector.notifyDataSetChanged()
                vm.connector.setEmptyView(2131558656)
                vm.mode = index
                // The summary is shown only for the tab at index 1; for example index 1 sets
                // summaryVisible true, while index 0 or 2 sets it false.
                vm.summaryVisible.value = index == 1
                vm.loadData()
            }

            2 -> {
                val f = host as KolPartnerCommissionFragment
                // The view model's tabIndex, the helper, the indicator and finally the pager are
                // all moved to the same index, keeping the view model and the visible page in
                // step.
                f.partnerCommissionVm.tabIndex = index
                f.magicIndicatorHelper.handlePageSelected(index, true)
                f.mBinding.indicator.onPageSelected(index)
                (titleView as ThirdColorTransitionPagerTitleView).isSelected = true
                f.mBinding.pager.currentItem = index
            }

            3 -> {
                val f = host as KolUserCommissionFragment
                // Same sequence as kind 2, but the view model is reached through a getter and the
                // helper field has another name.
                f.getCommissionViewModel().tabIndex = index
                f.tabContainerHelper.handlePageSelected(index, true)
                f.mBinding.indicator.onPageSelected(index)
                (titleView as ThirdColorTransitionPagerTitleView).isSelected = true
                f.mBinding.pager.currentItem = index
            }

            4 -> {
                val f = host as RewardsByActionFragment
                // Switches pages without smooth scrolling; no indicator call is made here, only
                // the title is marked selected.
                f.mBinding.viewPager.setCurrentItem(index, false)
                (titleView as ThirdColorTransitionPagerTitleView).isSelected = true
            }

            5 -> {
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                // Roles are swapped in this branch: host is the title view and titleView is the
                // dialog whose binding holds the indicator.
                val f = titleView as WithDrawInputNameDialog
                (f.mBinding as PopWithdrawInputNameBinding).tabIndicator.onPageSelected(index)
                f.indicatorHelper.handlePageSelected(index, true)
                f.selectedIndex = index
                // updateTabVisibility runs after selectedIndex is stored, so any read of
                // selectedIndex inside it sees the new tab.
                f.updateTabVisibility()
            }

            6 -> {
                val f = host as WithdrawToSelfPageFragment
                f.indicatorHelper.handlePageSelected(index, true)
                (titleView as ThirdColorTransitionPagerTitleView).isSelected = true
                f.mBinding.indicator.navigator.onPageSelected(index)
                val vm = f.viewModel
                // The receiving account text is cleared on every tab switch, so input typed under
                // one verify mode does not carry over to the next.
                vm.receiveAccount.set("")
                vm.verifyMode = index
                // Runs after verifyMode is changed and passes the current isUsdtBonus value, which
                // can be null if that LiveData has not been set.
                vm.showLoading(vm.isUsdtBonus.value)
            }

            7 -> {
                // Delegates to the adapter's static handler with the item view held in titleView,
                // the index and the clicked view.
                YBannerAdapter.handleItemClick(host as YBannerAdapter<*, *>, titleView as View, index, clicked)
            }

            8 -> {
                val f = host as AssetSummaryFrg
                f.mBinding.viewPager.setCurrentItem(index)
                f.mBinding.indicator.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
            }

            9 -> {
                val f = host as AssetTabMainFragment
                // binding is nullable on this fragment and force-unwrapped, so the click assumes
                // the fragment's view still exists.
                f.binding!!.pager.setCurrentItem(index)
                f.binding!!.indicator.onPageSelected(index)
                (titleView as FirstColorTransitionPagerTitleView).isSelected = true
            }

            10 -> {
                val f = host as PerpetualAccountFrg
                f.mBinding.viewPager.setCurrentItem(index)
                f.mBinding.magicIndicator.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
            }

            11 -> {
                // Here host is a view binding rather than a screen, so the pager and indicator are
                // reached directly on it.
                val b = host as StubChartBinding
                b.viewPager.setCurrentItem(index)
                b.tabIndicator.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
            }

            12 -> {
                val a = host as CopyOrderRecordsMainAct
                a.mBinding.vpDataContainer.setCurrentItem(index)
                a.mBinding.indicator.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
            }

            13 -> {
                val a = host as PortfolioInfoAct
                a.mBinding.pager.currentItem = index
                a.mBinding.tabView.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
            }

            14 -> {
                val f = host as ProjectCenterFrg
                f.containerHelper.handlePageSelected(index, true)
                f.mBinding.indicator.onPageSelected(index)
                (titleView as ThirdColorTransitionPagerTitleView).isSelected = true
                // sortType is stored and page reset to 1 so the next loadList starts from the
                // first page of the new sort; the adapter's displayMode follows sortType.
                f.viewModel.sortType = index
                f.viewModel.page = 1
                f.viewModel.listConnector.displayMode = f.viewModel.sortType
                f.viewModel.listConnector.setEmptyView(2131558656)
                val vm = f.viewModel
                vm.sortType = index
                LogUtil.logMessage("currentSortType===$index")
                // For tabs other than 0 the list is replaced by any cached portfolios for that
                // index and loading is switched off, so cached rows show at once while loadList
                // fetches. For example, index 2 with five cached items shows those five; with no
                // cache the list stays empty. Tab 0 keeps its rows until loadList replaces them.
                if (index != 0) {
                    vm.portfolioList.clear()
                    val cached = vm.portfolioCache[index]
                    if (cached != null) {
                        vm.portfolioList.addAll(cached)
                        vm.setLoading(false)
                    }
                    vm.listConnector.notifyDataSetChanged()
                }
                vm.loadList()
            }

            15 -> {
                val f = host as ProjectManagementFrg
                f.mBinding.magicIndicator.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
                // pageIndex is stored before the pager moves, so anything reacting to the page
                // change can already read the new value.
                f.viewModel.pageIndex = index
                f.mBinding.viewPager.setCurrentItem(index)
            }

            16 -> {
                (host as HomeColorTransitionPagerTitleView).isSelected = true
                // Roles swapped: host is the title view and titleView the order-entry fragment,
                // whose trade side is switched using the tab index.
                val f = titleView as TeacherOrderEntryFrg
                f.containerHelper.handlePageSelected(index, true)
                f.switchTradeSide(index)
            }

            17 -> {
                val a = host as DemoOrderRecordsMainAct
                a.mBinding.vpDataContainer.setCurrentItem(index)
                a.mBinding.indicator.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
            }

            18 -> {
                (host as HomeColorTransitionPagerTitleView).isSelected = true
                // Roles swapped: host is the title view and titleView the demo order-entry
                // fragment; switchMode receives the tab index.
                val f = titleView as DemoOrderEntryFrg
                f.fragmentContainerHelper.handlePageSelected(index, true)
                f.switchMode(index)
            }

            19 -> {
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                // Roles swapped as in kind 5; refreshMaxAndBalance is called only after
                // selectedIndex holds the new tab.
                val f = titleView as AdjustDemoFundsDialog
                (f.mBinding as DlgAdjustDemoFundsBinding).tabIndicator.onPageSelected(index)
                f.fragmentContainerHelper.handlePageSelected(index, true)
                f.selectedIndex = index
                f.refreshMaxAndBalance()
            }

            20 -> {
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                val f = titleView as DemoTradeAdjustLeverageNewDialog
                (f.mBinding as PopAdjustLeveraTwoWayBinding).tabIndicator.onPageSelected(index)
                f.fragmentContainerHelper.handlePageSelected(index, true)
                f.selectedTabIndex = index
                // Tab 0 loads longLeverage and any other index loads shortLeverage from userConfig
                // into the input, the hint and the seek bar; if userConfig is null nothing is
                // filled in.
                if (index == 0) {
                    f.userConfig?.let {
                        val `val` = it.longLeverage
                        (f.mBinding as PopAdjustLeveraTwoWayBinding).inputEdit.setText(`val`.toString())
                        // The seek bar update is posted rather than run immediately, so it
                        // executes on a later pass of the UI thread's queue; the updater receives
                        // 6 in this branch and 7 in the other.
                        f.updateLeverageHint(`val`)
                        (f.mBinding as PopAdjustLeveraTwoWayBinding).levelSeekBar
                            .post(LeverageSliderUpdater(f, `val`, 6))
                    }
                } else {
                    f.userConfig?.let {
                        val `val` = it.shortLeverage
                        (f.mBinding as PopAdjustLeveraTwoWayBinding).inputEdit.setText(`val`.toString())
                        f.updateLeverageHint(`val`)
                        (f.mBinding as PopAdjustLeveraTwoWayBinding).levelSeekBar
                            .post(LeverageSliderUpdater(f, `val`, 7))
                    }
                }
            }

            21 -> {
                val f = host as DemoTradeChangeMarginDialog
                // marginType is the tab index itself; updateMarginPreview runs last so it sees the
                // new type and the updated indicator.
                f.marginType = index
                (f.mBinding as PopChangeMarginBinding).tabIndicator.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
                f.updateMarginPreview()
            }

            22 -> {
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                // Roles swapped: host is the title view and titleView the take-profit/stop-loss
                // dialog.
                val f = titleView as DemoTradeTPSLDialog
                f.fragmentContainerHelper.handlePageSelected(index, true)
                f.directionIndex = index
                // Index 0 means Buy and any other index Sell. Both units reset to price and both
                // trigger inputs are cleared, so values entered under the previous direction are
                // dropped.
                f.orderDir = if (index == 0) MakeOrderDir.Buy
                else MakeOrderDir.Sell
                f.slUnit = TPSLUnit.PriceUnit
                f.tpUnit = TPSLUnit.PriceUnit
                f.binding!!.slTriggerEdit.setText("")
                f.binding!!.tpTriggerEdit.setText("")
                val dir = f.orderDir
                // The trade request's direction follows orderDir so later requests use the newly
                // selected side.
                f.tradeReq.direction = dir
                val instrument = f.tradeReq.instrument
                // Without an instrument the unit text keeps its current styling.
                if (instrument != null) {
                    if (MakeOrderDir.Buy == dir) {
                        val unitText = f.binding!!.slUnitText.text.toString()
                        val span = SpannableStringBuilder(unitText)
                        val currency = instrument.showName
                        // Colours the first case-sensitive match of the instrument's showName
                        // inside the stop-loss unit text using the long colour. Example: text
                        // "Price (ABC)" with showName "ABC" gives start 7, so the span covers
                        // characters 7 to 10.
                        val start = unitText.indexOf(currency, 0, false)
                        span.setSpan(
                            ForegroundColorSpan(f.colorManager.getColorLong()), start,
                            start + currency.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        f.binding!!.slUnitText.text = span
                    } else {
                        // Same as the Buy branch, but the matched name takes the short colour.
                        val unitText = f.binding!!.slUnitText.text.toString()
                        val span = SpannableStringBuilder(unitText)
                        val currency = instrument.showName
                        val start = unitText.indexOf(currency, 0, false)
                        span.setSpan(
                            ForegroundColorSpan(f.colorManager.getColorShort()), start,
                            start + currency.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        f.binding!!.slUnitText.text = span
                    }
                }
            }

            23 -> {
                val a = host as EarnSubscriptionAct
                // Pager and indicator are moved to the same index, then the title is marked
                // selected.
                a.binding.viewPager.setCurrentItem(index)
                a.binding.magicIndicator.onPageSelected(index)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
            }

            24 -> {
                (host as SearchMainAct).binding.pager.setCurrentItem(index, false)
                (titleView as FirstColorTransitionPagerTitleView).isSelected = true
            }

            25 -> {
                (host as FirstColorTransitionPagerTitleView).isSelected = true
                // Roles swapped: host is the title view and titleView the home fragment, whose
                // selectedTab LiveData receives the index.
                val f = titleView as HomeMainFragment
                f.homePageVm.selectedTab.value = index
                // Maps the tab index to the hot-list type reported in the exposure event. For
                // example, index 3 reports top_gainers, and any index outside 0..4 falls back to
                // hot_derivatives.
                val hotType = when (index) {
                    0 -> HotType.favorites
                    1 -> HotType.hot_derivatives
                    2 -> HotType.hot_coins
                    3 -> HotType.top_gainers
                    4 -> HotType.new_listings
                    else -> HotType.hot_derivatives
                }
                // The event carries the enum constant's name, so renaming a HotType constant
                // changes the reported value.
                f.firSupervisor.logEvent(
                    SensorsEventName.App_HomeHotExposure,
                    App_HomeHotExposure(hotType.name)
                )
            }

            26 -> {
                // initialTabIndex is static, so the selection is stored before the pager moves and
                // outlives this fragment instance.
                SearchArbitrageFragment.initialTabIndex = index
                (host as SearchArbitrageFragment).mBinding.viewPager.setCurrentItem(index, false)
                (titleView as SecondColorTransitionPagerTitleView).isSelected = true
            }

            27 -> {
                val f = host as ArbitrageFragment
                f.mBinding.pagerView.setCurrentItem(index, false)
                (titleView as FirstColorTransitionPagerTitleView).isSelected = true
                val vm = f.viewModel
                // The selected index is also published on SearchMainAct's static sharedEvent.
                SearchMainAct.sharedEvent.value = index
            }

            28 -> {
                val f = host as CoinSelectionWithMarketFragment
                // Only selectPager2 is moved; the title is marked selected, but no indicator is
                // updated in this branch.
                f.mBinding.selectPager2.currentItem = index
                (titleView as FirstColorTransitionPagerTitleView).isSelected = true
            }

            else -> {
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                (titleView as FavoMainFragment).selectPage(index, -1)
            }
        }
    }
}
