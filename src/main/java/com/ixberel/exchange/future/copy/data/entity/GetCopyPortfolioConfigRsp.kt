/*
 * Holds one copy portfolio's configuration, with amount limits and take-profit and stop-loss
 * bounds kept as strings rather than numbers, so any arithmetic has to parse them first.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every field is a read-only val, so a changed setting needs copy() instead of assignment.
 */
data class GetCopyPortfolioConfigRsp (
    val baseCurrency: String,
    val copierMaxAmount: String,
    val copierMinAmount: String,
    val leadTraderName: String,
    val leadTraderUserId: String,
    val portfolioDescribe: String,
    val portfolioId: String,
    val portfolioName: String,
    val portfolioStopLossHigh: String,
    val portfolioStopLossLow: String,
    val portfolioTakeProfitHigh: String,
    val portfolioTakeProfitLow: String,
    val showPosition: Boolean,
    val approve: Int,
): BaseEntity()
