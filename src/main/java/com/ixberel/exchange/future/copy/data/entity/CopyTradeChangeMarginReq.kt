/*
 * Holds a required instrument name with a nullable amount, portfolio id and position id, and keeps
 * the amount as a string.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangeMarginReq(
    val amount: String?,
    val instrumentName: String,
    val portfolioId: String?,
    val posId: String?
) : BaseEntity()
