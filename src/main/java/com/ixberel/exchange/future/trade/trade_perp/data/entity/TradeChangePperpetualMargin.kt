/*
 * Margin request for an instrument with a string amount and a nullable pos_id.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TradeChangePperpetualMargin(
    val instrument_name: String,
    val amount: String,
    val pos_id: String?
):BaseEntity()
