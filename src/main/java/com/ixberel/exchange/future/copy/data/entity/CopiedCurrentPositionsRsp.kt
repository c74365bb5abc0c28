/*
 * Holds one page of CopiedCurrentRspPosItem entries plus the page number, page size and totals.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopiedCurrentPositionsRsp(
    val currentPage: Int,
    val data: List<CopiedCurrentRspPosItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
