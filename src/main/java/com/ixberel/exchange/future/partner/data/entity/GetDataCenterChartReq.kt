/*
 * Request with a type set at construction and two optional time bounds, null by default.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class GetDataCenterChartReq(
    var type: Int,

    ) : BaseEntity() {
    var startTime: Long? = null
    var entTime: Long? = null

}
