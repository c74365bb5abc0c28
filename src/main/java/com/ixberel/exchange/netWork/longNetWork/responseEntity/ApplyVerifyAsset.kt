/*
 * Groups an order id, a type and two nullable, reassignable file keys.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ApplyVerifyAsset(
    val bizType: String,
    var fileKey1: String?,
    var fileKey2: String?,
    val orderId: Long
) : BaseEntity()
