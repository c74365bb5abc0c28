/*
 * Tpsl list query whose order_id, instrumentName and positionSide may each be null.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetPositionTpslListReq(
    val order_id: String?,
    val instrumentName: String?,
    val positionSide: String?,
) : BaseEntity()
