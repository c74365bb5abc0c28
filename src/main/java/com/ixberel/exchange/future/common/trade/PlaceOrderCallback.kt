/*
 * Callback through which a panel reports order results and trade unit switches.
 */
package com.ixberel.exchange.future.common.trade

import com.ixberel.exchange.baseConfig.TradeUnit

interface PlaceOrderCallback {

    fun onOrderResult(code: Int)

    fun onTradeUnitChanged(tradeUnit: TradeUnit)
}
