/*
 * Immutable record of one portfolio entry with nineteen fields; balances, ROI and PnL-style values
 * are kept as strings, times as Long and counts as Int. Being a data class, equality and copy
 * cover every field.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ClosedPortfolioListItem(
    val baseCurrency: String,
    val closeTime: Long,
    val copierMinAmount: String,
    val createTime: Long,
    val currentCopierNum: Int,
    val initialAsset: String,
    val marginBalance: String,
    val maxCopierNum: Int,
    val monthRoi: String,
    val monthTotalOrderNum: Int,
    val portfolioDescribe: String,
    val portfolioId: String,
    val portfolioName: String,
    val showPosition: Boolean,
    val totalCopierBalance: String,
    val totalPnl: String,
    val totalRpl: String,
    val totalRplShare: String,
    val totalUpl: String
) : BaseEntity()
