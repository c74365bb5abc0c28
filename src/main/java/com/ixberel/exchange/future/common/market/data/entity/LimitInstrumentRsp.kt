package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Instruments restricted for the user: ids and names, per kind. */
class LimitInstrumentRsp(
    val spot: List<Int>? = null,
    val perpetual: List<Int>? = null,
    val spotNames: List<String>? = null,
    val perpetualNames: List<String>? = null,
) : BaseEntity()
