/*
 * Request for setting take-profit and stop-loss on a position by hand; instrument and side are
 * required, the rest stays null unless assigned.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

//手动止盈止损
class PositionMakeTPSLReq(
    val instrumentName: String,
    val positionSide: String,
    var portfolioId: String? = null
):BaseEntity() {
    var stopLossAmount: String? = null
    var stopLossPrice: String? = null
    var stopLossType: Int? = null
    var takeProfitAmount: String? = null
    var takeProfitPrice: String? = null
    var takeProfitType: Int? = null

}
