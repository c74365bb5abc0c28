/*
 * Mutable holder for a third-party fiat order status: fiatStatus defaults to 0, and every other
 * field is nullable and starts null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class ThirdFiatOrderStatusRsp : BaseEntity() {
    var fiatStatus: Int = 0
    var available: Boolean? = null
    var kycAvailable: Boolean? = null
    var phoneAvailable: Boolean? = null
    var mobileNo: String? = null
    var mobileCode: Int? = null
    var currentKycLevel: Int? = null
    var needKycLevel: Int? = null
    var errorType: Int? = null
}
