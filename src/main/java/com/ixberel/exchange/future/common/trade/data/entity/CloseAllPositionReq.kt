package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 全平仓
 */
data class CloseAllPositionReq(
    var instrumentName:String
):BaseEntity()
