/*
 * One page of IncomeListItem rows, with counters giving its place among all pages.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class IncomeListRsp(
    val currentPage: Int,
    val data: List<IncomeListItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
