/*
 * Holds a single process-wide concurrent map that any caller can read and write.
 */
package com.ixberel.exchange.future.common.market.data.entity

import java.util.concurrent.ConcurrentHashMap

object MarketDataFactory {

    @JvmField
    val marketDataCache: ConcurrentHashMap<Any, Any> = ConcurrentHashMap<Any, Any>()

}
