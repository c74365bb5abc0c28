/*
 * Takes the arbitrage channel list, makes it the content of arbitrageManager.pendingItems, caches
 * it as JSON under "arbitrage_tab", and ensures that each channel has an item map in
 * arbitrageManager.items.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.future.market.data.entity.ArbitrageChannelRsp
import java.util.concurrent.ConcurrentHashMap

class ArbitrageTabObserver(
    private val manager: MarketManager,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<ArbitrageChannelRsp>>(exceptionManager) {
    override fun onResult(result: ArrayList<ArbitrageChannelRsp>?) {
        if (result != null) {
            // Clearing before addAll leaves pendingItems with only the latest response. A null
            // result leaves both the list and the cache as they were.
            manager.arbitrageManager.pendingItems.clear()
            manager.arbitrageManager.pendingItems.addAll(result)
            val json = GsonUtil.gson.toJson(result)
            manager.mmkvManager.encodeValue(json, "arbitrage_tab")
            result.forEach {
                val items = manager.arbitrageManager.items[it.channelId]
                // A non-empty map is kept, so items already gathered for a channel survive a
                // refresh. A missing or empty map is replaced by a fresh ConcurrentHashMap.
                if (items.isNullOrEmpty()) {
                    manager.arbitrageManager.items[it.channelId] = ConcurrentHashMap()
                }
            }
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }
}
