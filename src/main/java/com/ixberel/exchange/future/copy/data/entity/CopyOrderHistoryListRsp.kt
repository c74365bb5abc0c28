/*
 * One page of copy-order history rows, with the page number, page size and total row and page
 * counts.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyOrderHistoryListRsp(
    val currentPage: Int,
    val data: List<CopyOrderHistoryListRspItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
