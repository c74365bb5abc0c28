/*
 * Price-warning entry whose equality uses only symbol and id; type and value can be written only
 * from inside the class.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PriceWarnEntity constructor(
    val symbol: String,  //名称
    val id: String
) : BaseEntity() {

    var symbolId: String? = null
    var type: Int = 0//预警触发
        private set
    var value: Double = 0.0//预警值
        private set
    var percentValue: Double = 0.0//预警涨百分比
    /**
     * True only for a strictly positive percentage, so 0.0 or any negative value gives false.
     */
    val isUp :Boolean
        get() = percentValue > 0

    var isShowTop = false

    var nameShow : String = ""
    var priceShow : String = ""

}
