/*
 * Has the same fields as the setup request, but each one is a nullable, mutable var.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class TradeChangePperpetualMarginAutoRsp(
    var instrumentName: String?,
    var positionSide: String?,
    var setup:Boolean?
) : BaseEntity() {
}
