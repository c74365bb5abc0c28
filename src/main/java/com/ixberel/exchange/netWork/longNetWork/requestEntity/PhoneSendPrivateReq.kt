/*
 * Type and validate must always be given; paramMap, code and phone may be left out and then stay
 * null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class PhoneSendPrivateReq(
    var type: String,
    var paramMap: Map<String, Any>? = null,
    var code: Int? = null,
    var phone: String? = null,
    var validate: String
) : BaseEntity()
