package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** The option greeks object of an underlying-price push; the app reads none of its fields. */
class Greeks : BaseEntity()
