/*
 * One page of closed position rows: data holds the rows, and the paging fields give the page
 * number, size and totals.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DetailsFinishPortfolioListRspResult(
    val currentPage: Int,
    val data: List<DetailsFinishPortfolioListRsp>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
