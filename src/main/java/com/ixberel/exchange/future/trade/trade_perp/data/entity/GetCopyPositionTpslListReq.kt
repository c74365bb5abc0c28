/*
 * Tpsl list query for a copy portfolio, where portfolioId is required and the other two fields may
 * be null.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetCopyPositionTpslListReq(
    val portfolioId: String,
    val instrumentName: String?,
    val positionSide: String?,
) : BaseEntity()
