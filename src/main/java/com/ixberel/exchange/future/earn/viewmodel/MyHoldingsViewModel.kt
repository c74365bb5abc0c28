/*
 * Backs the holdings screen. loadHoldings queries the holding orders, and redeem sends a
 * redemption for one row; each request posts a loading event first, and its observer hides it on
 * reply. LoadHoldingsObserver rewrites holdings, the list the adapter wraps. RedeemObserver posts
 * a message and calls loadHoldings again, so refresh and redeem both end in the same reload path.
 * Messages and loading events are addressed by the view model class and the activity class.
 */
package com.ixberel.exchange.future.earn.viewmodel

import android.content.Context
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.earn.EarnRepository
import com.ixberel.exchange.future.earn.activity.MyHoldingsAct
import com.ixberel.exchange.future.earn.adapter.MyHoldingsAdapter
import com.ixberel.exchange.future.earn.entity.CommandsTenusItem
import com.ixberel.exchange.future.earn.entity.EarnCommandsTenusReq
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MyHoldingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
   val exceptionManager: ExceptionManager,
    private val userAccountDataStore: UserAccountDataStore,
    val earnRepository: EarnRepository,
    val marketManager: MarketManager,
    private val stringManager: StringsManager
) : BaseViewModel() {

    val viewModelClass: Class<*> = MyHoldingsViewModel::class.java
    /**
     * Passed to the lifecycle transformer of each request.
     */
    var activity: MyHoldingsAct? = null
    val actClass: Class<*> = MyHoldingsAct::class.java
    val holdings = ArrayList<CommandsTenusItem>()
    /**
     * Built lazily over holdings itself, so the observer's changes to that list reach the adapter
     * on notify.
     */
    val holdingsAdapter by lazy { MyHoldingsAdapter(holdings, stringManager, marketManager) }

    override fun onRefresh() {
        loadHoldings()
    }

    fun loadHoldings() {
        showLoading(true)
        // Sent with all three request fields null.
        val req = EarnCommandsTenusReq(null, null, null)
        userAccountDataStore.queryHoldingOrders(req)
            .compose(observableHelper.lifecycleTransformer(activity, null))
            .subscribe(LoadHoldingsObserver(this, exceptionManager))
    }

    /** The row's redeem action: the holding goes back to the funding account; RedeemObserver then reloads the list. */
    fun redeem(item: CommandsTenusItem) {
        showLoading(true)
        // The request carries the row's id as a string.
        earnRepository.financeRedeem(com.ixberel.exchange.future.earn.entity.EarnRetireReq(item.id.toString()))
            .compose(observableHelper.lifecycleTransformer(activity, null))
            .subscribe(RedeemObserver(this, exceptionManager))
    }

    fun showLoading(show: Boolean) {
        val loadingEvent = LoadingEvent(viewModelClass, actClass)
        loadingEvent.cancelable = show
        eventManager.postEvent(loadingEvent)
    }

    /** The bar's detail icon opens the earn order history. */
    fun onMoreClick(act: MyHoldingsAct) {
        act.startActivity(android.content.Intent(act, com.ixberel.exchange.future.earn.activity.EarnOrderHistoryAct::class.java))
    }

    companion object {
        /**
         * Lets the observers post a message aimed at the holdings activity by its class name.
         */
        fun showMessage(model: MyHoldingsViewModel, text: String, type: NoticeTipType) {
            model.eventManager.postEvent(ShowMessageUtilEvent(model.viewModelClass, text, type).apply {
                target = model.actClass.name
            })
        }
    }
}
