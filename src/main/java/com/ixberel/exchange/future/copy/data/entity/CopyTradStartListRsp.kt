/*
 * Carries one page of start-list items with the counters needed to page through them.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradStartListRsp(
    val currentPage: Int,
    val `data`: List<CopyTradStartListRspItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
