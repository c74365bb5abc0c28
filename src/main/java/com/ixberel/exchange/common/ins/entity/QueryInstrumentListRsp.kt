package com.ixberel.exchange.common.ins.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** One instrument ticker of the instruments list (Gson): prices, 24h and period changes, turnover, flags. */
class QueryInstrumentListRsp : BaseEntity() {
    var instrumentID: Int = 0
    var instrumentkey: String = ""
    var showName: String? = null
    var lastPrice: Double? = null
    var markPrice: Double? = null
    var turnOver: Double? = null
    /** 24h price change; the 1h/7d/30d ones follow the heat map's period. */
    var priceChanged: Double? = null
    var priceChanged1h: Double? = null
    var priceChanged7d: Double? = null
    var priceChanged30d: Double? = null
    var isHot: Boolean = false
    var isNew: Boolean = false
    var rank: Int? = null

    // Names the screens use for the 24h change.
    val priceChanged_2: Double get() = priceChanged ?: 0.0
    val priceChangePercent: Double get() = priceChanged_2
    val priceChangedPercent: Double get() = priceChanged_2
    val priceChangedValue: Double get() = priceChanged_2
}
