/*
 * Wraps a list of teacher portfolios together with three update-time values kept as strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TeacherPortfolioRsp (
    val list: List<TeacherPortfolioEntity>,
    val updateMddTime: String,
    val updateTotalRoiTime: String,
    val updateTradeSummaryTime: String
) : BaseEntity()
