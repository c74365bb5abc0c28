/*
 * Immutable row for one lead portfolio: thirtyDayRoi, thirtyDayWinRate, totalPnl, walletBalance
 * and similar metrics are kept as Strings, while copier, order and runTime counts are Ints.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * As a data class, equals and hashCode span all eighteen fields, so any differing metric makes two
 * rows unequal.
 */
data class TraderLeadPortfolioListRspData(
    val baseCurrency: String,
    val copierMinAmount: String,
    val createTime: String,
    val currentCopierNum: Int,
    val leadTraderName: String,
    val leadTraderUserId: String,
    val maxCopierNum: Int,
    val portfolioDescribe: String,
    val portfolioId: String,
    val portfolioName: String,
    val runTime: Int,
    val thirtyDayMaximumDrawdown: String,
    val thirtyDayRoi: String,
    val thirtyDayTotalOrders: Int,
    val thirtyDayWinOrders: Int,
    val thirtyDayWinRate: String,
    val totalPnl: String,
    val walletBalance: String
):BaseEntity()
