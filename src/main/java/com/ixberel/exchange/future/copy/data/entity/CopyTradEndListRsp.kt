/*
 * Carries one page of CopyTradEndListRspItem entries plus the same page number, size and total
 * counters.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradEndListRsp(
    val currentPage: Int,
    val data: List<CopyTradEndListRspItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
