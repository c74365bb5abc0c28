/*
 * Response naming the changed order; custom_order_id may be null.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TradeChangeOrderRsp(
    val order_id: String,
    val custom_order_id: String?
):BaseEntity()
