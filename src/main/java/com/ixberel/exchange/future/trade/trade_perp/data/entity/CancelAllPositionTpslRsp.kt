/*
 * Response carrying the IDs of the Tpsl orders that the cancel-all call cancelled.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CancelAllPositionTpslRsp(
    val canceledOrderIds: ArrayList<String>,
) : BaseEntity()
