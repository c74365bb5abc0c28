/*
 * One immutable page of CopyPortfitShareItem entries, returned with its paging counters.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyPortfitShareRsp(
    val currentPage: Int,
    val data: List<CopyPortfitShareItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
