package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** One public trade of an instrument (timestamp in ms, direction "BUY"/"SELL"). */
data class MarketTrade(
    var instrumentMarketkey: String? = null,
    var timestamp: Long = 0,
    var amount: Double = 0.0,
    var price: Double = 0.0,
    var direction: String? = null,
) : BaseEntity() {
    val isBuy get() = "BUY".equals(direction, true)
}
