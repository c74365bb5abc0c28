/*
 * Holds one page of HomeMarketEntity rows with its paging figures, all typed as Double.
 */
package com.ixberel.exchange.demo.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity

data class DemoListData(
    val count: Double,
    val data: List<HomeMarketEntity>,
    val offset: Double,
    val total: Double,
    val totalPage: Double
):BaseEntity()
