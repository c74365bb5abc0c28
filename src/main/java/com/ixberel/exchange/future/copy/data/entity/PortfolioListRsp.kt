package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 投资组列表
 *
 *
 */
data class PortfolioListRsp(
    val currentPage: Int,
    val data: List<PortfolioItemRsp>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
