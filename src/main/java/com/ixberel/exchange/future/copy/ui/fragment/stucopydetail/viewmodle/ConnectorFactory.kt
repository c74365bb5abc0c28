/*
 * Builds the object a screen needs from a source object chosen at construction, picking the recipe
 * by an integer case index. A call to invoke casts source to the type its branch expects, then
 * reads that object's list and helper managers. Most branches return a new list connector or
 * adapter. Others return an adapter the source already holds, return a ColorManager, or run a side
 * effect and return Unit. The caller must pair each caseIndex with the matching source type, since
 * nothing checks the pairing before the cast.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle

import com.ixberel.exchange.future.copy.ui.adapter.ClosedOrderRecordConnector
import com.ixberel.exchange.future.copy.ui.adapter.LeaderOrderHistoryConnector
import com.ixberel.exchange.future.copy.ui.adapter.LeaderPendingOrderConnector
import com.ixberel.exchange.future.copy.ui.adapter.LeaderProfitShareConnector
import com.ixberel.exchange.future.copy.ui.adapter.LeaderTradeHistoryConnector
import com.ixberel.exchange.future.copy.ui.adapter.OrderRecordConnector
import com.ixberel.exchange.future.copy.ui.adapter.PopularProjectConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentActiveCopyConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentClosedCopyHistoryConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentCopiedHistoryConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentOrderHistoryConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentOrderRecordConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentPositionListConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentProfitShareConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentTradeHistoryConnector
import com.ixberel.exchange.future.copy.ui.adapter.TeacherProjectListConnector
import com.ixberel.exchange.future.copy.ui.adapter.TradeRecordConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentClosedCopyVm
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentCopiedCopyVm
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentOrderCopyVm
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentTradeCopyVm
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOpenOrderVm
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOrderHistoryVm
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherProfitVm
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherTradeHistoryVm
import com.ixberel.exchange.future.copy.ui.fragment.trade.ClosedOrderHistoryFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.OrderHistoryListFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.StudentOrderEntryFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeHistoryListFrg
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderActiveProjectVm
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderClosedProjectVm
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StudentCopiedProjectVm
import com.ixberel.exchange.future.crypto.ui.activity.PaymentMethodAct
import com.ixberel.exchange.future.crypto.ui.adapter.PaymentMethodSelectorConnector
import com.ixberel.exchange.future.demotrading.ui.adapter.DemoPositionListConnector
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoClosedOrderHistoryFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderHistoryListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradeHistoryListFrg
import com.ixberel.exchange.future.earn.activity.EarnOrderHistoryAct
import com.ixberel.exchange.future.earn.adapter.EarnOrderHistoryAdapter
import com.ixberel.exchange.future.earn.adapter.EarnProfitDetailsAdapter
import com.ixberel.exchange.future.earn.adapter.MyHoldingsAdapter
import com.ixberel.exchange.future.earn.viewmodel.EarnOrderHistoryViewModel
import com.ixberel.exchange.future.earn.viewmodel.EarnProfitDetailsViewModel
import com.ixberel.exchange.future.earn.viewmodel.MyHoldingsViewModel
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment
import com.ixberel.exchange.future.login.ui.adapter.AllCountryAdapter
import com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct
import com.ixberel.exchange.manager.ColorManager

/**
 * Being a () -> Any, an instance can be passed wherever a no-argument factory is expected; nothing
 * is built until invoke runs, and the caller must know what type its chosen caseIndex produces.
 */
class ConnectorFactory(
    val source: Any,
    val caseIndex: Int,
) : () -> Any {
    /**
     * Each call runs the branch again, so constructor branches yield a fresh object every time,
     * while cases 25 and 26 return whatever adapter the source holds at that moment.
     */
    override fun invoke(): Any {
        // Each branch casts with as, so a source of the wrong type throws ClassCastException
        // instead of trying another branch; for example, caseIndex 3 with a StudentCopiedCopyVm
        // source fails at the cast.
        return when (caseIndex) {
            0 -> {
                val vm = source as StudentCopyDetailVm
                // The connector gets the view model's items list itself plus its string and market
                // managers, so it reads that list rather than a snapshot taken here.
                StudentPositionListConnector(vm.items, vm.stringsManager, vm.marketManager)
            }
            1 -> {
                val vm = source as StudentCopyOrderHistoryVm
                StudentOrderRecordConnector(vm.items, vm.stringsManager, vm.marketManager)
            }
            2 -> {
                val vm = source as StudentProfitShareVm
                StudentProfitShareConnector(vm.items, vm.stringsManager)
            }
            3 -> {
                val vm = source as StudentClosedCopyVm
                // The student copy-history view models expose their managers under names that
                // differ from the ones in cases 0 to 2, so each branch reads its own field names.
                StudentClosedCopyHistoryConnector(vm.dataList, vm.mStringManager)
            }
            4 -> {
                val vm = source as StudentCopiedCopyVm
                StudentCopiedHistoryConnector(vm.dataList, vm.mStringManager)
            }
            5 -> {
                val vm = source as StudentOrderCopyVm
                StudentOrderHistoryConnector(vm.dataList, vm.mStringManager, vm.marketManager)
            }
            6 -> {
                val vm = source as StudentTradeCopyVm
                StudentTradeHistoryConnector(vm.tradeList, vm.mStringManager, vm.mMarketManager)
            }
            7 -> {
                val vm = source as TeacherOpenOrderVm
                // Leader pending orders come from the orders field, and the managers come from the
                // m-prefixed fields of TeacherOpenOrderVm.
                LeaderPendingOrderConnector(vm.orders, vm.mStringManager, vm.mMarketManager)
            }
            8 -> {
                val vm = source as TeacherOrderHistoryVm
                LeaderOrderHistoryConnector(vm.items, vm.stringsManager, vm.marketManager)
            }
            // first argument is a resource id
            9 -> LeaderProfitShareConnector(2131558923, (source as TeacherProfitVm).items)
            10 -> {
                val vm = source as TeacherTradeHistoryVm
                LeaderTradeHistoryConnector(vm.items, vm.stringsManager, vm.marketManager)
            }
            11 -> {
                val frg = source as ClosedOrderHistoryFrg
                // Cases 11, 12 and 14 take their data and managers from fragments rather than view
                // models; the demo fragments in cases 20 to 22 reuse the same three connector
                // classes.
                ClosedOrderRecordConnector(frg.orderList, frg.stringsManager, frg.marketManager)
            }
            12 -> {
                val frg = source as OrderHistoryListFrg
                OrderRecordConnector(frg.orderList, frg.stringsManager, frg.marketManager)
            }
            13 -> {
                val frg = source as StudentOrderEntryFrg
                // Only the hot portfolios and the string manager are passed, so this connector
                // receives no market manager.
                PopularProjectConnector(frg.hotPortfolios, frg.stringsManager)
            }
            14 -> {
                val frg = source as TradeHistoryListFrg
                TradeRecordConnector(frg.orderList, frg.stringsManager, frg.marketManager)
            }
            15 -> {
                val vm = source as TraderActiveProjectVm
                TeacherProjectListConnector(vm.items, vm.mStringManager)
            }
            // Active and closed trader projects share TeacherProjectListConnector; the two
            // branches differ only in the view model type that supplies items.
            16 -> {
                val vm = source as TraderClosedProjectVm
                TeacherProjectListConnector(vm.items, vm.mStringManager)
            }
            17 -> {
                val vm = source as StudentCopiedProjectVm
                StudentActiveCopyConnector(vm.portfolioList, vm.stringsManager)
            }

            18 -> {
                // The activity is passed both as itself and as the owner of the
                // supportFragmentManager given to the connector, along with its channel list and
                // string manager.
                val act = source as PaymentMethodAct
                PaymentMethodSelectorConnector(
                    act.channelList,
                    act,
                    act.supportFragmentManager,
                    act.stringsManager,
                )
            }
            19 -> {
                // Returns the ColorManager from getInstance for the demo connector's context
                // rather than a connector, so the caller gets a different kind of object for this
                // index.
                ColorManager.getInstance((source as DemoPositionListConnector).context)
            }
            20 -> {
                val frg = source as DemoClosedOrderHistoryFrg
                // Same connector as case 11, fed from the demo fragment's order list and managers.
                ClosedOrderRecordConnector(frg.orderList, frg.stringsManager, frg.marketManager)
            }
            21 -> {
                val frg = source as DemoOrderHistoryListFrg
                OrderRecordConnector(frg.orderList, frg.stringsManager, frg.marketManager)
            }
            22 -> {
                val frg = source as DemoTradeHistoryListFrg
                TradeRecordConnector(frg.orderList, frg.stringsManager, frg.marketManager)
            }

            // The ?. call skips the dismiss when filterFragment is null, and
            // dismissAllowingStateLoss does not throw if the activity state was already saved;
            // Unit is returned because the when must yield a value.
            23 ->{
                (source as EarnOrderHistoryAct).filterFragment?.dismissAllowingStateLoss()
                Unit
            }
            24 ->{
                // Builds the earn order history adapter from the view model's orders together with
                // its string and market managers.
                EarnOrderHistoryAdapter((source as EarnOrderHistoryViewModel).orders,(source as EarnOrderHistoryViewModel).stringsManager,(source as EarnOrderHistoryViewModel).marketManager)
            }
            25 ->{
                (source as EarnProfitDetailsViewModel).adapter
            }
            // Likewise returns the existing holdings adapter held by MyHoldingsViewModel.
            26 ->{
                (source as MyHoldingsViewModel).holdingsAdapter
            }
            27 ->{
                (source as SearchMarketFragment).mBinding.tagFlowLayout.removeAllViews()
                Unit
            }
            // Case 28 is the last numbered branch; any other index, negative ones included, goes
            // to else, which casts source to OrderBookInfoAct and constructs a new ColorManager
            // directly, unlike the getInstance call in case 19.
            28 ->{
                // The country adapter takes only the view model's country list, with no string or
                // market manager.
                AllCountryAdapter((source as AllCountryViewModle).countryList)
            }
            else -> { ColorManager(source as OrderBookInfoAct) }
        }
    }
}
