/*
 * Request naming the copy portfolio, instrument and position side whose Tpsl orders are all
 * cancelled.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CancelAllCopyPositionTpslReq(
    val portfolioId: String,
    val instrumentName: String,
    val positionSide: String,
) : BaseEntity()
