/*
 * Response that carries the id of the cancelled order, which may be null.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CancelOrderRsp(val order_id: String?) : BaseEntity() {

}
