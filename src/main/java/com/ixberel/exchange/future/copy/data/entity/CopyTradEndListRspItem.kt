/*
 * Holds one ended-list entry: copy and portfolio identifiers, lead trader, times, initial asset
 * and profit-sharing figures.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Amounts and times are strings, so parse them before any arithmetic or date handling; closeType
 * is the only numeric field.
 */
data class CopyTradEndListRspItem(
    val baseCurrency: String,
    val closeTime: String,
    val closeType: Int,
    val copyId: String,
    val createTime: String,
    val initialAsset: String,
    val leadTraderName: String,
    val leadTraderUserId: String,
    val netProfit: String,
    val pnlBeforeProfitSharing: String,
    val portfolioDescribe: String,
    val portfolioId: String,
    val portfolioName: String,
    val sharedAmount: String,
    val totalPnl: String
) : BaseEntity()
