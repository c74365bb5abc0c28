/*
 * One page of HotPortfolioEntity results, with the paging counters that place it among all pages.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class HotPortfolioEntityRsp(
    val currentPage: Int,
    val data: List<HotPortfolioEntity>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int,
) : BaseEntity()
