/*
 * Holds one page of CopiedOrderHistoryRspItem entries plus the page number, page size and totals.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopiedOrderHistoryRsp(
    val currentPage: Int,
    val data: List<CopiedOrderHistoryRspItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
