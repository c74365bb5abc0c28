/*
 * Holds one dated row of profit and loss figures, and is listed in the details of the summary
 * response.
 */
package com.ixberel.exchange.future.assets.data.response

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Only todayProfitAndLossAmount is a var, so it alone can be reassigned after the row is built.
 */
data class ProfitLossDetails(
    val date: String,                           // 日期
    var todayProfitAndLossAmount: String,       // 当日盈亏金额
    val todayLossAmount: String,                // 当日亏损金额
    val todayProfitAmount: String,              // 当日盈利金额
    val positionNum: Int,                       // 仓位笔数
    val positionWinNum: Int,                    // 盈利笔数
    val positionLossNum: Int,                   // 亏损笔数
    val positionWinRate: Float                  // 胜率
) : BaseEntity()
