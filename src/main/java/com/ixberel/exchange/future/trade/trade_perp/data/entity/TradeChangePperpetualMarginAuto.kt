/*
 * Sets a Boolean setup flag for one instrument and position side; all three fields are required.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class TradeChangePperpetualMarginAuto(
    val instrumentName: String,
    val positionSide: String,
    val setup: Boolean
) : BaseEntity() {
}
