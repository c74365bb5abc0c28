/*
 * Its run method wires a ChartInfoAct once its stub binding exists. It subscribes to the user
 * perpetual stream, registers refresh, click and toolbar listeners, builds the chart tabs and
 * selects any pending instrument. It then observes asset data by fromMode, seeds the trading panel
 * with available funds and registers the chart listener groups. Most callbacks are
 * ChartInfoActCallback, ChartInfoActTask or similar objects distinguished only by a mode number.
 * Most steps are skipped when stubBinding is null, and fromMode 2 is the copy-trading path
 * throughout.
 */
package com.ixberel.exchange.future.chart.ui.activity

import app.chart.callbacks.CallbackDispatcher
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Hashtable

class ChartInfoSetup(private val chartInfoAct: ChartInfoAct) : Runnable {
    override fun run() {
        // Work is subscribed on the io scheduler and delivered on the main thread. The Disposable
        // is kept in dataDisposable. Each value goes to callback mode 8, and errors go to
        // CallbackDispatcher(29).
        this.chartInfoAct.dataDisposable = (
            this.chartInfoAct.userAccountDataStore.userManager.mUserPerpetualObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribeBy(
            onNext = { ChartInfoActCallback(chartInfoAct, 8).invoke(it) },
            onError = { CallbackDispatcher(29).invoke(it) }
        )

        this.chartInfoAct.stubBinding?.refreshLayout?.setOnRefreshListener(ChartInfoRefreshHandler(chartInfoAct))
        // These three labels share one callback class, and the modes 12, 13 and 14 choose what
        // each click does.
        this.chartInfoAct.stubBinding?.iconImage?.setDebouncedClickListener(
            ChartInfoActCallback(
                chartInfoAct,
                12
            )::invoke
        )
        this.chartInfoAct.stubBinding?.sixthLabel?.setDebouncedClickListener(
            ChartInfoActCallback(
                chartInfoAct,
                13
            )::invoke
        )
        this.chartInfoAct.stubBinding?.seventhLabel?.setDebouncedClickListener(
            ChartInfoActCallback(
                chartInfoAct,
                14
            )::invoke
        )
        this.chartInfoAct.navigationBar?.setToolBarCollectListener(ChartInfoActCollectListener(chartInfoAct))
        // This is where pendingPriceList gets its value, which is what lets ChartActionTask mode 0
        // refresh the current tab. The boolean argument is true only for fromMode 2.
        this.chartInfoAct.stubBinding?.let { stubBinding ->
            this.chartInfoAct.pendingPriceList = this.chartInfoAct.chartTabLayoutManager.initTabLayout(
                stubBinding,
                this.chartInfoAct.supportFragmentManager,
                this.chartInfoAct.lifecycle,
                this.chartInfoAct.resources,
                this.chartInfoAct.fromMode == 2,
                this.chartInfoAct,
                this.chartInfoAct.intLazy2
            )
        }
        // The chart view receives the activity lifecycle events from here on.
        this.chartInfoAct.stubBinding?.chartView?.let {
            this.chartInfoAct.lifecycle.addObserver(it)
        }
        // A pending instrument is selected and then cleared, so it is applied at most once.
        this.chartInfoAct.currentInstrument?.let {
            this.chartInfoAct.selectInstrument(it)
            this.chartInfoAct.currentInstrument = null
        }
        // observeForever has no lifecycle owner, so the observer stays registered until removed
        // explicitly. Reading the lazy value here creates the observer, and only one of the two is
        // registered, chosen by fromMode.
        if (this.chartInfoAct.fromMode == 2) {
            this.chartInfoAct.userAccountDataStore.userManager.getCopyTradingDataStore().portfolioAssets
                .observeForever(this.chartInfoAct.demoObserverLazy.value)
        } else {
            this.chartInfoAct.userAccountDataStore.userManager.getAssetDataStore().perpetual
                .observeForever(this.chartInfoAct.spotObserverLazy.value)
        }
        if (this.chartInfoAct.stubBinding != null) {
            this.chartInfoAct.initTradeBoard()
            val isFromCopy = this.chartInfoAct.fromMode == 2
            val portId = this.chartInfoAct.portId
            val userManager = this.chartInfoAct.userAccountDataStore.userManager
            // The copy branch needs both fromMode 2 and a non-null portId. With fromMode 2 and a
            // null portId, the code falls through to the perpetual-asset branch.
            if (portId != null && isFromCopy) {
                // 跟单模式：可用资金取自对应组合的资产
                val entity = PlaceOrderUserEntity(userManager.isLoggedIn)
                // If there are no portfolio assets, or no entry for portId, availableValue stays
                // null.
                val assets = userManager.getCopyTradingDataStore().portfolioAssets.value
                        as Hashtable<String, QueryPortfolioAssetRsp>?
                entity.availableValue = assets?.get(portId)?.available_funds
                this.chartInfoAct.stubBinding?.tradingInterfacePanel?.updatePlaceOrderUser(entity)
            } else {
                val entity = PlaceOrderUserEntity(userManager.isLoggedIn)
                // With no PerpAsset loaded, availableValue and bonus stay null, isAdvancedBonus
                // becomes false and bonusExpiredTime becomes 0.
                entity.availableValue =
                    (userManager.getAssetDataStore().perpetual.value as PerpAsset?)?.available_funds?.toString()
                entity.bonus = (userManager.getAssetDataStore().perpetual.value as PerpAsset?)?.bonus_max
                entity.isAdvancedBonus =
                    (userManager.getAssetDataStore().perpetual.value as PerpAsset?)?.isAdvancedBonus ?: false
                entity.bonusExpiredTime =
                    (userManager.getAssetDataStore().perpetual.value as PerpAsset?)?.bonusExpiredTime ?: 0L
                this.chartInfoAct.stubBinding?.tradingInterfacePanel?.updatePlaceOrderUser(entity)
            }
        }
        this.chartInfoAct.stubBinding?.let {
            // selectedItems is passed by reference, so later in-place updates from
            // ChartInfoActionHandler mode 1 reach this listener. Two ChartInfoResetAction modes, 1
            // and 2, are bound to this binding.
            this.chartInfoAct.chartListenerManager.setupOrderLineListener(
                this.chartInfoAct,
                it,
                this.chartInfoAct.supportFragmentManager,
                ChartInfoActTask(chartInfoAct, 6),
                this.chartInfoAct.fromMode,
                this.chartInfoAct.portId,
                this.chartInfoAct.selectedItems,
                ChartInfoActTask(chartInfoAct, 7),
                ChartInfoActCallback(chartInfoAct, 18),
                ChartInfoActTask(chartInfoAct, 8),
                ChartInfoActCallback(chartInfoAct, 19),
                ChartInfoActCallback(chartInfoAct, 20),
                ChartInfoActCallback(chartInfoAct, 21),
                ChartInfoActCallback(chartInfoAct, 22),
                ChartInfoResetAction(chartInfoAct, it, 1),
                ChartInfoResetAction(chartInfoAct, it, 2),
            )
        }
        this.chartInfoAct.stubBinding?.let {
            // The K-line listener gets the activity result launcher, task mode 4 and a toggle for
            // the place-order board.
            this.chartInfoAct.chartListenerManager.setupKLineListener(
                this.chartInfoAct,
                it,
                this.chartInfoAct.activityResultLauncher,
                ChartInfoActTask(chartInfoAct, 4),
                this.chartInfoAct.fromMode,
                this.chartInfoAct.portId,
                ChartPlaceBoardToggle(it, chartInfoAct),
            )
        }
        this.chartInfoAct.stubBinding?.let {
            this.chartInfoAct.chartListenerManager.setupChangeOrderListener(
                this.chartInfoAct,
                it,
                ChartInfoActCallback(chartInfoAct, 23),
                ChartInfoActCallback(chartInfoAct, 24),
                ChartInfoUpdateHandler(it, 1)
            )
        }
        this.chartInfoAct.stubBinding?.let {
            it.portfolioDisplayWidget.setViewClickListener(ChartInfoActPositionClickListener(it, this.chartInfoAct))
        }
        this.chartInfoAct.stubBinding?.let {
            // Reset action mode 0 belongs to the take-profit and stop-loss listener, while modes 1
            // and 2 belong to the order-line listener above.
            this.chartInfoAct.chartListenerManager.setupTPSLListener(
                it,
                this.chartInfoAct.supportFragmentManager,
                ChartInfoActCallback(chartInfoAct, 4),
                ChartInfoActCallback(chartInfoAct, 5),
                ChartInfoActCallback(chartInfoAct, 6),
                ChartInfoResetAction(chartInfoAct, it, 0),
            )
        }
        this.chartInfoAct.stubBinding?.let {
            this.chartInfoAct.chartListenerManager.setupPlaceOrderBoardListener(
                it,
                ChartInfoOrderHandler(this.chartInfoAct, 1),
                ChartInfoActCallback(chartInfoAct, 16),
            )
        }
        // items is cleared before the four panels are added in this fixed order, so running setup
        // again does not duplicate them.
        this.chartInfoAct.stubBinding?.let {
            this.chartInfoAct.chartBoardManager.items.run {
                clear()
                add(it.orderModificationPanel)
                add(it.portfolioDisplayWidget)
                add(it.profitLossOrderCreator)
                add(it.tradingInterfacePanel)
            }
        }
        // The coin-select fragment is created only on large screens; otherwise currentFragment
        // keeps its earlier value.
        if (XWindowManager.isLargeScreen(this.chartInfoAct)) {
            this.chartInfoAct.currentFragment = this.chartInfoAct.chartUIManager.initSelectCoinFragment(
                this.chartInfoAct.binding,
                this.chartInfoAct.supportFragmentManager,
                this.chartInfoAct.selectedInstrument,
                this.chartInfoAct.fromMode,
                this.chartInfoAct,
                ChartInfoActCallback(chartInfoAct, 10),
            )
        }
        // Only fromMode 3 changes the collect and end icons, and both get the visibility value 8.
        if (this.chartInfoAct.fromMode == 3) {
            this.chartInfoAct.navigationBar?.setToolBarCollectVisiable(8)
            this.chartInfoAct.navigationBar?.setToolBarEndIconVisiable(8)
        }
    }
}
