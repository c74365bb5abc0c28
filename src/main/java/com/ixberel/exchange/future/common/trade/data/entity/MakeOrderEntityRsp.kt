/*
 * Response to placing an order, wrapping the nullable resulting Order.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class MakeOrderEntityRsp(val order: Order?):BaseEntity() {

}
