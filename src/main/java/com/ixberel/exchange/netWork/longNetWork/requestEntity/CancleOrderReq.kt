/*
 * Wraps a single order_id String; data class equality compares only that value.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class CancleOrderReq(val order_id:String):BaseEntity()
