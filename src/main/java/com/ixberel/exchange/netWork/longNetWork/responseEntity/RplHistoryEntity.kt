/*
 * One batch record: its id, with current profit and total asset as doubles.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RplHistoryEntity(
    val batchId: String,
    val currentProfit: Double,
    val totalAsset: Double
) : BaseEntity()
