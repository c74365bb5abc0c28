/*
 * Request carrying a portfolio id and a nullable string count of recent days.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SummaryFinishPortfolioListReq(
    val lastDays: String?, // 最近天数
    val portfolioId: String, // 组合id
) : BaseEntity()
