/*
 * Summary row where the trade count is an Int while volume and win rate are strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SummaryFinishPortfolioListRsp(
    val showName: String, // 组合名称
    val symbol: String, // 主要交易标的
    val trades: Int, // 交易笔数
    val volume: String, // 交易额
    val winRate: String // 胜率
):BaseEntity()
