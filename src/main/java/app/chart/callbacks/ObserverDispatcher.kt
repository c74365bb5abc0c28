/*
 * Routes observed values to refresh logic in screens, view models and views, with one branch per
 * kind. Each instance pairs a target with a kind. onChanged casts both the target and the emitted
 * value to the types its branch expects, so a mismatch throws. Several branches act only when the
 * target is in a given state (viewCreated, isResumed) or when the value differs from what the
 * target already holds, so a repeated emission causes no extra refresh there. Other branches
 * ignore the value and only use the emission as a signal to reload.
 */
package app.chart.callbacks

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.UnifiedCoinListVm
import com.ixberel.exchange.future.chart.ui.fragment.MarketTradesFragment
import com.ixberel.exchange.future.chart.ui.fragment.OrderBooksFragment
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.ui.fragment.trade.OpenOrderListFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.PositionListFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectCenterVm
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOpenOrderListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg
import com.ixberel.exchange.future.earn.viewmodel.EarnMainViewModel
import com.ixberel.exchange.future.earn.viewmodel.EarnSubscriptionViewModel
import com.ixberel.exchange.future.market.ui.viewmodle.MarketListVm
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle
import com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.orderBookView.OrderBookRowView
import zendesk.classic.messaging.ui.InputBox

/**
 * The kind is fixed at construction, so one observer instance always drives the same target in the
 * same way.
 */
class ObserverDispatcher(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?): Unit {
        when (kind) {
            0 -> {
                val ins = value as Instrument
                val fragment = target as MarketTradesFragment
                val prevIns = fragment.instrument
                // Keys are compared ignoring case, so "BTC-USDT" and "btc-usdt" count as the same
                // instrument and nothing is unsubscribed. With no previous instrument,
                // equals(null) is false, but the let body is skipped.
                if (!ins.instrumentKey.equals(prevIns?.instrumentKey, ignoreCase = true)) {
                    prevIns?.let {
                        fragment.marketManager.unSubscribeTrades(it.instrId)
                        val instId = it.instrId
                    }
                }
                // The new instrument is stored on every emission, and the refresh below runs even
                // when the key did not change.
                fragment.instrument = ins
                // Before the view exists the instrument is only stored, so a later setup step can
                // read it.
                if (fragment.viewCreated) {
                    fragment.onRefreshEvent()
                }
            }

            1 -> {
                val ins = value as Instrument
                val fragment = target as OrderBooksFragment
                val prevIns = fragment.instrument
                val prevName = prevIns?.instrument_name
                // Unlike kind 0, this branch compares names exactly and does nothing when they
                // match. A first emission, where prevName is null, always counts as a change. No
                // trades are unsubscribed here.
                if (prevName != ins.instrument_name) {
                    fragment.instrument = ins
                    if (fragment.viewCreated) {
                        fragment.onRefreshEvent()
                    }
                }
            }

            2 -> {

                val innerIt = value as Boolean
                val core = target as BaseLaunchAppCore

                // The shared isLaunchPending flag is set only on an actual change of login state.
                // A repeated value leaves both fields untouched.
                if (core.isLoggedIn != innerIt) {
                    core.isLoggedIn = innerIt
                    BaseLaunchAppCore.isLaunchPending = true

                }
            }

            // Kinds 3, 4, 7, 10, 16 and 17 ignore the value and call their refresh
            // unconditionally.
            3 -> {
                (target as PerpetualCoinListVm).refreshList()
            }

            4 -> {

                (target as UnifiedCoinListVm).updateView()
            }

            5 -> {

                val frg = target as OpenOrderListFrg
                // While the view is not created, the emission is dropped by this observer rather
                // than deferred.
                if (frg.viewCreated) {
                    frg.updateOrderList()
                }

            }

            6 -> {

                val frg = target as PositionListFrg
                // Unlike the open-order branches, this guard uses isResumed, so a paused fragment
                // skips the refresh.
                if (frg.isResumed) {
                    frg.refreshPositions()
                }


            }

            7 -> {

                (target as TeacherOrderEntryFrg).refreshOrderInfo()

            }

            8 -> {

                // The cast allows null. A change from an account to null stores null and still
                // calls loadTeacherView, while null followed by null does nothing.
                val innerIt: GetAccountInfoRsp? = value as GetAccountInfoRsp?
                with(receiver = (target as ProjectCenterVm)) {
                    if (accountInfo != innerIt) {
                        accountInfo = innerIt
                        loadTeacherView()
                    }
                }
            }

            9 -> {

                val frg = target as DemoOpenOrderListFrg
                if (frg.viewCreated) {
                    frg.updateOpenOrders()
                }

            }
            10 -> {

                (target as DemoOrderEntryFrg).refreshOrderInfo()


            }

            11 -> {

                val frg = target as DemoPositionListFrg
                if (frg.isResumed) {
                    frg.refreshPositionList()
                }

            }

            12 -> {
                // A null value is ignored entirely, and the loading flag and texts keep their
                // previous state.
                val isSuccess = value as Boolean?
                if (isSuccess != null) {
                    LogUtil.logMessage("mUserInfoObserver====" + isSuccess)
                    val model = target as EarnMainViewModel
                    model.isLoading.set(isSuccess)
                    if (isSuccess) {
                        model.loadEarnOverview()
                    } else {
                        // On false, the amounts are masked, and the APY label has its {max}
                        // placeholder replaced with the fixed "5.00%".
                        model.totalHoldingsText.set("******")
                        model.yesterdayProfitText.set("******")
                        model.totalProfitText.set("******")
                        model.productMaxApyText.set(
                            StringsManager.getOnlineString(
                                model.stringManager,
                                model.context,
                                R.string.earn_max_apy_label,
                                4
                            ).replace("{max}", "5.00%")
                        )
                    }
                }
            }

            13 -> {
                val model = target as EarnSubscriptionViewModel
                // The emitted value is ignored. Balances are read from the asset store's current
                // spot details map, which may be null and then skips the update.
                val userAccountData =
                    model.userAccountDataStore.userManager.getAssetDataStore().spotDetails.value as Map<*, *>?
                if (userAccountData != null) {
                    // Without an entry for pendingCoinType the update is skipped.
                    val spotDetail = userAccountData[model.pendingCoinType] as SPOTDetail? ?: return
                    LogUtil.logMessage("key---" + spotDetail.coin_type + "==value=" + Gson().toJson(spotDetail))
                    // available is shown through toString without further formatting, unlike kind
                    // 15.
                    model.baseAmount.set(spotDetail.available.toString())
                }
            }

            14 -> {
                val vm = target as MarketListVm
                // Both lists are cleared first and refilled in this order, so afterwards resetList
                // holds exactly the entries kept in marketList.
                vm.resetList.clear()
                vm.marketList.clear()
                // keep only the entries that pass all three list predicates
                vm.marketList.addAll(
                    vm.mMarketManager.configManager.instrumentDetails
                        .filter { vm.isMatchesKindOk(it) }
                        .filter { vm.matchesTraceTrade(it) }
                        .filter { vm.isNotBlocked(it) }
                )
                vm.resetList.addAll(vm.marketList)
                if (vm.marketList.isEmpty()) {
                    // An empty result installs the empty-loading layout before the adapter is
                    // notified, and then readLocalRanK runs last.
                    vm.adapter.setEmptyView(R.layout.layout_empty_loading)
                }
                vm.adapter.notifyDataSetChanged()
                vm.readLocalRanK()
            }

            15 -> {
                val model = target as SpotAssetViewModel
                val balances =
                    model.userAccountDataStore.userManager.getAssetDataStore().spotDetails.value as Map<*, *>?
                if (balances != null) {
                    // The first map value whose coin_type equals baseCurrency is used. If none
                    // matches, null is passed on to showWithAccuracy with accuracy argument 8. Any
                    // map value that is not a SPOTDetail makes the cast inside find throw.
                    val pairBalance =
                        balances.values.find { (it as SPOTDetail).coin_type == model.baseCurrency } as SPOTDetail?
                    val stringsManager = model.mStringManager
                    val baseStr = stringsManager.formatSeparated(
                        stringsManager.showWithAccuracy(8, pairBalance?.available)
                    )
                    model.baseBalance.set(baseStr)

                    val quoteBalance =
                        balances.values.find { (it as SPOTDetail).coin_type == model.quoteCurrency } as SPOTDetail?
                    val quoteStr = stringsManager.formatSeparated(
                        stringsManager.showWithAccuracy(8, quoteBalance?.available)
                    )
                    // The quote side repeats the same lookup with quoteCurrency, so each balance
                    // is set independently of whether the other was found.
                    model.quoteBalance.set(quoteStr)
                }
            }

            16 -> {
                (target as WithdrawMainFragmentViewModle).refreshAssets(false)

            }

            17 -> {

                (target as MainActivityViewModle).updateRiskBanner()


            }
            18 -> {

                // The value must be a TradeUnit. A row view without an instrument skips the
                // update.
                val tradeUnit = value as TradeUnit
                val view = target as OrderBookRowView
                val instrument = view.instrument
                instrument?.let {
                    view.applyUnitSettings(instrument, tradeUnit)
                }

            }
            else -> {

                // Every kind outside 0 to 18 lands here and expects an Int count. A null value
                // makes the cast throw.
                val count = value as Int
                (target as InputBox).setAttachmentsCount(count)

            }
        }
    }
}
