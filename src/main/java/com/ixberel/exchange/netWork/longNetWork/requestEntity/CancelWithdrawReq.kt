/*
 * Wraps a single withdrawal id as a String; data class equality compares only it.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class CancelWithdrawReq(val id:String):BaseEntity()
