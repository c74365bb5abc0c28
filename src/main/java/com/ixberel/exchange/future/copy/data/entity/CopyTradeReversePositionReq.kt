/*
 * Immutable copy-trade reverse-position request; every field is set at construction and only
 * portfolioId may be null.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class CopyTradeReversePositionReq(
    val amount: String,
    val instrumentName: String,
    val percentAmount: Boolean,
    val portfolioId: String?,
    val positionSide: String
) : BaseEntity()
