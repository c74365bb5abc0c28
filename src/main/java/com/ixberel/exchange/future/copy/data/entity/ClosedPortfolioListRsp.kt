/*
 * Wraps one page of ClosedPortfolioListItem records together with its page number, page size and
 * totals.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ClosedPortfolioListRsp(
    val currentPage: Int,
    val data: List<ClosedPortfolioListItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
