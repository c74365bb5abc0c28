/*
 * Carries one record whose money figures are strings and whose times and states are numbers.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Only yesterdayProfit may be null.
 */
data class CommandsTenusItem(
    val amount: String,
    val coinType: String,
    val estApy: String,
    val fullName: String,
    val id: Long,
    val period: Int,
    val progress: Int,
    val status: Int,
    val subscriptionTime: Long,
    val totalProfit: String,
    val yesterdayProfit: String?
) : BaseEntity()
