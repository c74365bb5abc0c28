/*
 * One closed position row, with prices, times, profit and earnings all held as strings;
 * copyTraders alone may be null.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DetailsFinishPortfolioListRsp(
    val closingPrice: String,
    val closingTime: String,
    val copyTraders: Int?,
    val copyTradersEarnings: String,
    val direction: String,
    val entryPrice: String,
    val pnl: String,
    val quantity: String,
    val showName: String,
    val symbol: String
) : BaseEntity() {
    /**
     * Declared in the body, not the constructor, so it stays out of equals, hashCode, toString and
     * copy, and starts as null until set.
     */
    var tradingDirection: String? = null //当前方向
}
