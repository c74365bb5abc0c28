/*
 * One profit-sharing record for a portfolio, giving its base currency, id, name, the amount as a
 * string and a numeric time.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class LeaderProfitSplittingHistoryItem(
    val baseCurrency: String,
    val portfolioId: String,
    val portfolioName: String,
    val profitSharing: String,
    val profitSplittingTime: Long
): BaseEntity()
