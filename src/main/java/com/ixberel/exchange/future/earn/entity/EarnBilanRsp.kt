/*
 * Holds three string totals.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class EarnBilanRsp(
    val holdingAmount: String,
    val totalProfit: String,
    val yesterdayProfit: String
) : BaseEntity() {

    /**
     * Always returns holdingAmount, so it is never null despite the nullable type.
     */
    val totalHoldings: String?
        get() = holdingAmount
}
