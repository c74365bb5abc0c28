/*
 * Holds an available string and SPOTDetail rows, plus two mutable totals.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SPOT(
    val available: String,
    val details: List<SPOTDetail>
) : BaseEntity() {
    /**
     * Declared in the body, so data class equals, hashCode, copy and toString ignore both totals.
     */
    var total: Double = 0.0
    var total_verify_asset: String = "0"
}
