package com.ixberel.exchange.common.ins.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** One page of the instrument tickers list. */
class QueryInstrumentListPageReq : BaseEntity() {
    var pageSize = 10
    var params: QueryInstrumentListReq? = null
}
