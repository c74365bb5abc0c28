package com.ixberel.exchange.common.ins.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Query of the instrument tickers list: optional filters by kind, partition, currency, favourites, and sort. */
class QueryInstrumentListReq : BaseEntity() {
    var currency: String? = null
    var kind: String? = null
    var favorite: Boolean? = null
    var needHotFlag: Boolean? = null
    var partitionId: String? = null
    var sortType: String? = null
}
