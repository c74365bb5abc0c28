/*
 * Request with snake_case fields that types both trigger kinds as StplPriceType rather than Int;
 * only instrumentName is required at construction.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.core.entity.BaseEntity

//市价止盈止损
class PositionSTPLReq(
    val instrumentName: String
) :BaseEntity(){
    var pos_id: String? = null
    var stop_loss_price: String? = null
    var stop_loss_type: StplPriceType? = null // 0-last，1-mid，2-mark
    var take_profit_price: String? = null
    var take_profit_type: StplPriceType? = null  // 0-last，1-mid，2-mark
}
