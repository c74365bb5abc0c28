/*
 * Wraps one page of trade history items together with the paging counters returned alongside them.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyStudentTradeHistoryRsp(
    val currentPage: Int,
    val data: List<CopyStudentTradeHistoryItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
