/*
 * Holds the position's tpslOrders as a mutable list of GetPositionTpslListRsp entries that starts
 * empty.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp

/**
 * 仓位止盈止损 rsp
 */
class PositionTPSLEntityRsp : BaseEntity() {
    var tpslOrders = ArrayList<GetPositionTpslListRsp>()
}
