/*
 * Sets stop-loss and take-profit on an order; both prices are required, but their type codes may
 * be null.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TradeChangePerpOrderTpslReq(
    val order_id: String,
    val stop_loss_price: String,
    val stop_loss_type: Int?,
    val take_profit_price: String,
    val take_profit_type: Int?
):BaseEntity()
