/*
 * Minimal order record with a nullable exchange id and a nullable custom id.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class Order : BaseEntity() {
    var order_id:String?=null
    var custom_order_id:String?=null
}
