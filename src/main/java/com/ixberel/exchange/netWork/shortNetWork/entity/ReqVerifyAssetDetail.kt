/*
 * Immutable pair of an order id and a business type string.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ReqVerifyAssetDetail(val orderId: Long, val bizType: String) :
    BaseEntity()
