/*
 * Wraps the copy-portfolio Tpsl orders, each in the GetPositionTpslListRsp shape.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetCopyPositionTpslListRsp(
    val tpslOrders: ArrayList<GetPositionTpslListRsp>,
) : BaseEntity()
