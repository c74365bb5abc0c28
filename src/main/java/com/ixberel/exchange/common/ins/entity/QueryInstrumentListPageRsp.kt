package com.ixberel.exchange.common.ins.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** One page of instrument tickers. */
class QueryInstrumentListPageRsp : BaseEntity() {
    var data: ArrayList<QueryInstrumentListRsp>? = null
}
