package com.ixberel.exchange.future.common.appConfig.data.repository

import java.util.Hashtable
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

/**
 * DemoTradingOpenOrderObserver - 模拟交易当前委托结果观察者
 */

class DemoTradingOpenOrderObserver(
    private val dataStore: UserAccountDataStore,
    private val portfolioId: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(exceptionManager) {

    override fun onResult(result: ArrayList<QryOpenOrderRsp>?) {
        super.onResult(result)

        val bDataStore = dataStore.userManager.getDemoTradingDataStore()

        // Unlike DemoPositionObserver, a null result is forwarded too, keyed by this observer's
        // portfolioId.
        bDataStore.copyOpenOrders.value = (bDataStore.copyOpenOrders.value ?: Hashtable()).apply { this[portfolioId] = result }
    }
}
