/*
 * Groups price-warning entries under a symbol; equality covers rest and symbol, not symbolId.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

//价格预警设置查询
data class PriceWarnListRsp constructor(
    val rest: List<PriceWarnEntity>,
    val symbol: String,  //名称
) : BaseEntity() {

    var symbolId: String? = null

}
