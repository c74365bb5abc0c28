/*
 * Holds a non-null instrument name, position side and setup flag, and data-class equality compares
 * all three.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangeMarginAutoRsp(
    val instrumentName: String,
    val positionSide: String,
    val setup: Boolean,
) : BaseEntity()
