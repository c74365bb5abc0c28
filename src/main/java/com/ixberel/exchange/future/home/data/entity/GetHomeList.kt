/*
 * Paged response of home market entries: data holds one page, and count, offset, total and
 * totalPage are Double values.
 */
package com.ixberel.exchange.future.home.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity

data class GetHomeList(
    val count: Double,
    val data: List<HomeMarketEntity>,
    val offset: Double,
    val total: Double,
    val totalPage: Double
):BaseEntity()
