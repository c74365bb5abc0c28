/*
 * Holds an instrument name, a nullable portfolio id and position side, and a boolean setup flag.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangeMarginAutoReq(
    val instrumentName: String,
    val portfolioId: String?,
    val positionSide: String?,
    val setup: Boolean,
) : BaseEntity()
