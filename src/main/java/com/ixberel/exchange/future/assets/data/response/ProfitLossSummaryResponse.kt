/*
 * Models the profit and loss summary reply: today's totals, overall totals and rate, position
 * counts with win rate, and a per-date list of detail rows.
 */
package com.ixberel.exchange.future.assets.data.response

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Money amounts are strings, while rates are Float and counts are Int; every field is val, so a
 * built summary is not reassigned.
 */
data class ProfitLossSummaryResponse(
    val todayProfitAndLossAmount: String,       // 当日盈亏金额
    val todayLossAmount: String,                // 当日亏损
    val todayProfitAmount: String,              // 当日盈利
    val totalProfitAndLossAmount: String,       // 总盈亏金额
    val totalLossAmount: String,                // 总亏损
    val totalProfitAmount: String,              // 总盈利
    val totalProfitAndLossAmountRate: Float,    // 总盈亏比率
    val positionNum: Int,                       // 仓位笔数
    val positionWinNum: Int,                    // 盈利笔数
    val positionLossNum: Int,                   // 亏损笔数
    val positionWinRate: Float,                 // 胜率
    val details: List<ProfitLossDetails>        // 详细盈亏列表
) : BaseEntity()
