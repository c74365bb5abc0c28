/*
 * Implements MarketWebSocketTool.MarketCallBack around a MarketManager and exposes the manager as
 * a public property.
 */
package com.ixberel.exchange.manager.marketManager

import com.ixberel.exchange.common.websocket.MarketWebSocketTool

class MarketWebSocketToolCallback(
    val marketManager: MarketManager,
) :
    MarketWebSocketTool.MarketCallBack
