/*
 * Request to cancel every Tpsl order for one instrument and position side.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CancelAllPositionTpslReq(
    val instrumentName: String,
    val positionSide: String,
) : BaseEntity()
