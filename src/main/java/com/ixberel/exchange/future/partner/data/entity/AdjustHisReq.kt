/*
 * Carries paging arguments for a query, with offset defaulting to 1.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AdjustHisReq(
    var offset: Int ?=1
) : BaseEntity() {
    var partnerId : String? = null
    var count : Int? = null
    /**
     * Every new instance starts with count 10.
     */
    init {
        count = 10
    }
}
