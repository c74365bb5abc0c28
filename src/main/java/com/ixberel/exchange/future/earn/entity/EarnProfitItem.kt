/*
 * Records one profit amount distributed for a coin and when it was distributed.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class EarnProfitItem(
    val coinType: String,
    val distributedProfit: Double,
    val distributionTime: Long
) : BaseEntity()
