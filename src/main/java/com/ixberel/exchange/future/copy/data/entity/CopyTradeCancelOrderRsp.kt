/*
 * Holds two nullable string fields: a cancel count and an order id.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class CopyTradeCancelOrderRsp : BaseEntity() {
    var cancelOrderNum: String? = null
    var orderId: String? = null
}
