/*
 * Describes one item with a rate, limits, a period and a status.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Only maxSubscriptionLimit is both mutable and nullable.
 */
data class EarnItem(
    val estApy: String,
    val id: String,
    var maxSubscriptionLimit: String?,
    val minSubscriptionLimit: String,
    val period: Int,
    val status: Int
) : BaseEntity()
