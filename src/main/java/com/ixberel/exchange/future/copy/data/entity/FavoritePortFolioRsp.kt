/*
 * One page of favorite portfolio items, with the same paging fields as the closed-position page.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class FavoritePortFolioRsp(
    val currentPage: Int,
    val data: List<FavoritePortFolioRspItem>,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
