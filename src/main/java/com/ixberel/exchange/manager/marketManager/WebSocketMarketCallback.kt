package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.netWork.longNetWork.WebSocketManager

/**
 * Implements WebSocketManager.MarketCallBack for the given marketManager.
 */
class WebSocketMarketCallback(
    private val marketManager: MarketManager,
) :
    WebSocketManager.MarketCallBack
