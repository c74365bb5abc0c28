/*
 * Describes one position row, and every figure except marginType is kept as a String, so callers
 * must parse values before doing any arithmetic.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CurrentPositionsListRsp(
    val amount: String,
    val direction: String,
    val entryPrice: String,
    val leverage: String,
    val margin: String,
    val marginType: Int,
    val markPrice: String,
    val pnl: String,
    val positionSide: String,
    val roe: String,
    val showName: String,
    val symbol: String
): BaseEntity()
