package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Latest public trades of one instrument. */
class GetNewTradesRsp(val trades: ArrayList<MarketTrade>? = null) : BaseEntity()
