/*
 * Carries three profit-sharing amounts as strings: realized over the past day, realized in total,
 * and unrealized in total.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class IncomeSummaryRsp(
    val pastDayRealizedProfitSharing: String,
    val totalRealizedProfitSharing: String,
    val totalUnrealizedProfitSharing: String
): BaseEntity()
