/*
 * Leverage-change request for an instrument; leverage is sent as a string and position_side may be
 * null.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TradeChangePerpetualLeverage(
    val instrument_name: String,
    val leverage: String,
    val position_side: String?
):BaseEntity()
