/*
 * Holds one page of finished-portfolio summaries, plus the current page, page size, total and
 * page-count values returned with them.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SummaryFinishPortfolioListRspResult(
    val currentPage: Int,
    val data: List<SummaryFinishPortfolioListRsp>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
): BaseEntity()
