/*
 * Carries only a numeric code and message, with no further payload.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PriceWarnTypeListRsp constructor(
    val code: Int,
    val msg : String,
):BaseEntity() {

}
