/*
 * Stores a demo-trading position response under one portfolioId in the demo store's copyPositions
 * table, then hands the list to the DemoTradingActionHandler. A null result changes nothing, and
 * the handler is not called.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingActionHandler
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import java.util.Hashtable

/**
 * DemoPosition Observer
 */
class DemoPositionObserver(
    private val dataStore: UserAccountDataStore,
    private val portfolioId: String,
    private val handler: DemoTradingActionHandler,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<PerpPositionEntity>>(exceptionManager) {
    override fun onResult(result: ArrayList<PerpPositionEntity>?) {
        super.onResult(result)
        result?.let {
            val bDataStore = dataStore.userManager.getDemoTradingDataStore()
            // The existing Hashtable is filled in place and then assigned again, so other
            // portfolios' entries stay. A new table is made only when none exists yet.
            bDataStore.copyPositions.value = (bDataStore.copyPositions.value ?: Hashtable()).apply {
                this[portfolioId] = it
            }
            handler.invoke(result)
        }
    }
}
