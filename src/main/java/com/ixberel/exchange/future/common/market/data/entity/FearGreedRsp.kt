package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Fear & greed history. */
class FearGreedRsp(
    val last7Days: MutableList<FearGreedItem>? = null,
    val last30Days: MutableList<FearGreedItem>? = null,
) : BaseEntity()
