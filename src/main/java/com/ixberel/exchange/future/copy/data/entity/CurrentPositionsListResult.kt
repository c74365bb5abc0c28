/*
 * Wraps one page of CurrentPositionsListRsp rows with its page number, page size and total counts.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CurrentPositionsListResult(
        val currentPage: Int,
        val data: List<CurrentPositionsListRsp>,
        val pageSize: Int,
        val total: Int,
        val totalPage: Int
): BaseEntity()
