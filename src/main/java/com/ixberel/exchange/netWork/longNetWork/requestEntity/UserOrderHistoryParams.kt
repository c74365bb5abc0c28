/*
 * Order history query parameters; only the nullable currency and kind come from the constructor.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserOrderHistoryParams(
    var currency: String?,
    var kind: String?
): BaseEntity() {
    /**
     * Body properties start as null and are left out of the data-class equals, hashCode, toString
     * and copy.
     */
    var direction: String? = null
    var end_time: Long? = null
    var instrument_name: String? = null
    var last_deal_end_time: Long? = null
    var last_deal_start_time: Long? = null
    var only_filled: Boolean? = null
    var perpetualOrderType: ArrayList<String>? = null
    var start_time: Long? = null
    var status_list: ArrayList<String>? = null

    var trace_type: Int? = null
}
