/*
 * For each Long it receives, it ignores the value and calls getOrderBookHistory again with the
 * same kind and instrument and retryCount plus one.
 */
package com.ixberel.exchange.manager.marketManager

import io.reactivex.rxjava3.functions.Consumer

class OrderBookRetryConsumer(
    private val marketManager: MarketManager,
    private val kind: Int,
    private val instrumentId: Int?,
    private val retryCount: Int,
) : Consumer<Long> {
    override fun accept(t: Long) {
        marketManager.getOrderBookHistory(kind, instrumentId, retryCount + 1)
    }
}
