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

        // Unlike DemoPositionObserver, a null result is forwarded too: it drops this observer's
        // portfolioId entry, as a Hashtable holds no null value.
        bDataStore.copyOpenOrders.value = (bDataStore.copyOpenOrders.value ?: Hashtable()).apply { if (result == null) remove(portfolioId) else this[portfolioId] = result }
    }
}
