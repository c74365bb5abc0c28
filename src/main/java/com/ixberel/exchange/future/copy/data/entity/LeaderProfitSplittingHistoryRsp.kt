/*
 * One page of profit-splitting history items, together with the page number, page size, total
 * record count and total page count.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class LeaderProfitSplittingHistoryRsp(
    val currentPage: Int,
    val `data`: List<LeaderProfitSplittingHistoryItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
): BaseEntity()
