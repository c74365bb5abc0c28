package com.ixberel.exchange.manager.marketManager

/** What WebSocketManager reads market state from when a price index push arrives. */
interface MarketListener {
    val marketManager: MarketManager
}
