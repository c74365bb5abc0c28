package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Current funding rate and the time (ms) of the next settlement. */
data class FundingRateRsp(val rate: Double = 0.0, val expire_time: Long = 0) : BaseEntity()
