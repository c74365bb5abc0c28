/*
 * One page of TraderLeadPortfolioListRspData rows, together with the currentPage, pageSize, total
 * and totalPage counters.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TraderLeadPortfolioListResult(
    val currentPage: Int,
    val data: List<TraderLeadPortfolioListRspData>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
