/*
 * Replaces manager.demoList with the fetched coin configs and indexes each one in channelMap by
 * coin_type. A null result empties demoList but keeps older channelMap entries. A repeated
 * coin_type keeps the last config.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp

class CoinConfigObserver(
    private val manager: MarketManager,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<ArrayList<QryCoinConfigRsp>>(exceptionManager) {
    override fun onResult(result: ArrayList<QryCoinConfigRsp>?) {
        manager.demoList.clear()
        manager.demoList.addAll(result.orEmpty())
        manager.demoList.forEach {
            manager.channelMap[it.coin_type] = it
        }
    }
}
