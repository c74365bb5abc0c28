/*
 * Request payload pairing an instrument name with a margin type string.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TradeChangeMarginModeReq(
    val instrument_name: String,
    val margin_type: String
):BaseEntity()
