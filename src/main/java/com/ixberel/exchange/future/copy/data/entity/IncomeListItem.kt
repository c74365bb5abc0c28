/*
 * Income row for one portfolio: copier counts and profit-sharing totals kept as text; every field
 * is a constructor value, so equality compares all of them.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class IncomeListItem(
    val baseCurrency: String,
    val finishCopyTraders: Int,
    val ongoingCopyTraders: Int,
    val portfolioName: String,
    val portfolioStatus: Int,
    val portfolioStatusWord: String,
    val totalRealizedProfitSharing: String,
    val totalUnrealizedProfitSharing: String,
): BaseEntity()
