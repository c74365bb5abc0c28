/*
 * Immutable request of amount, instrumentName and positionSide as Strings plus a percentAmount
 * Boolean, none nullable.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ReversalPositionReq(
    val amount: String,
    val instrumentName: String,
    val percentAmount: Boolean,
    val positionSide: String
) : BaseEntity()
