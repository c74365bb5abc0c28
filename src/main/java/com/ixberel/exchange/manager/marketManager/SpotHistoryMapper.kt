/*
 * Maps a ticker history response to true after streaming each result element into a
 * CallbackDispatcher built on the spot manager, then signals updateSubject.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import app.dispatch3.ConsumerAdapter2
import io.reactivex.rxjava3.functions.Function

class SpotHistoryMapper(private val spotMarketManager: SpotMarketManager) : Function<WebRequestResponse<*>, Boolean> {
    override fun apply(tickers: WebRequestResponse<*>): Boolean {
        (tickers.result as ArrayList<*>?)?.stream()?.let { stream ->
            val callback = CallbackDispatcher(spotMarketManager, 25)
            stream.forEach(ConsumerAdapter2(callback, 10))
        }
        // This emits even when the result is null, so subscribers are notified either way.
        spotMarketManager.updateSubject.onNext('0')
        return true
    }
}
