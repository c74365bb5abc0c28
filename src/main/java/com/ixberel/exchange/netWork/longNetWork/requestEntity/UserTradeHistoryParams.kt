/*
 * Trade history query parameters whose constructor sets only the nullable currency and kind.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserTradeHistoryParams(
    var currency: String?,
    var kind: String?
): BaseEntity(){
    /**
     * The remaining filters start as null and take no part in data-class equality or copy.
     */
    var direction: String? = null
    var end_time: Long? = null
    var instrument_name: String? = null
    var positionId: String? = null
    var self_trade: String? = null
    var sort: String? = null
    var start_time: Long? = null
    var trace_type: Int? = null
}
