/*
 * Carries order query filters; each filter starts as null, and the two time bounds are held as
 * Long values.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class GetOrderParams : BaseEntity() {
    var coinType: String? = null
    var endTime: Long? = null
    var fiatCoin: String? = null
    var startTime: Long? = null
    var status: Int? = null

}
