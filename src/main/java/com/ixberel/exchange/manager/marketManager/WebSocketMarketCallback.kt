package com.ixberel.exchange.manager.marketManager

/**
 * The MarketListener that MarketManager registers on WebSocketManager.
 */
class WebSocketMarketCallback(
    override val marketManager: MarketManager,
) :
    MarketListener
