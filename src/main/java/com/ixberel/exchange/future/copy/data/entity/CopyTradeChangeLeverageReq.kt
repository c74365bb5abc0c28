/*
 * Holds a required leverage string with nullable instrument and portfolio ids, and an optional
 * position side set later.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangeLeverageReq(
    val instrumentName: String?,
    val leverage: String,
    val portfolioId: String?
) : BaseEntity() {
    /**
     * Not a constructor property, so data-class equality and copy ignore it.
     */
    var positionSide: String? = null
}
