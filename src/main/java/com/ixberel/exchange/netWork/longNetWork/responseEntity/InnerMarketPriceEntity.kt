/*
 * Mutable pair of a Double price and a Long timestamp.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InnerMarketPriceEntity(
    var mark_price: Double,  //标记价格
    var timestamp: Long  //时间戳
    ) : BaseEntity()
